// Stand-in for Minecraft's AbstractContainerMenu: slots, synced data and shift-click moves.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private ContainerData data = new SimpleContainerData(0);
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /**
     * Does nothing here, unlike Minecraft, which returns the item on the cursor to the player.
     */
    public void removed(Player player) {
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected void addStandardInventorySlots(Container inventory, int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(inventory, 9 + row * 9 + column, left + column * 18, top + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, left + column * 18, top + 58));
        }
    }

    /**
     * Replaces earlier data, where Minecraft adds each call's slots to those already tracked.
     */
    protected void addDataSlots(ContainerData data) {
        this.data = data;
    }

    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    public void setData(int id, int value) {
        data.set(id, value);
    }

    /**
     * Sends every value on each call, not only changed ones, and never syncs slot contents as
     * Minecraft does.
     */
    public void broadcastChanges() {
        for (int id = 0; synchronizer != null && id < data.getCount(); id++) {
            synchronizer.sendDataChange(this, id, data.get(id));
        }
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean backwards) {
        boolean moved = false;
        if (stack.getMaxStackSize() > 1) {
            for (int i = backwards ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += backwards ? -1 : 1) {
                Slot slot = slots.get(i);
                ItemStack target = slot.getItem();
                int room = slot.getMaxStackSize(target) - target.getCount();
                if (!target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target) && room > 0) {
                    int amount = Math.min(room, stack.getCount());
                    target.grow(amount);
                    stack.shrink(amount);
                    slot.setChanged();
                    moved = true;
                }
            }
        }
        for (int i = backwards ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += backwards ? -1 : 1) {
            Slot slot = slots.get(i);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.setByPlayer(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                return true;
            }
        }
        return moved;
    }
}

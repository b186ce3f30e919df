/*
 * Builds the alloy furnace screen's slots and reads its progress values from four synced integers.
 * The server passes the real container and data, while the client uses blank ones that get filled
 * by syncing. The progress getters turn the data values into fractions or pixel lengths for
 * drawing. quickMoveStack routes shift-clicks between the machine and the player inventory, using
 * ProgressionismFuel to send fuel to slot 2 and anything else to the inputs.
 */
package net.ZalvaTec.progressionism.menu;

import net.ZalvaTec.progressionism.fuel.ProgressionismFuel;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot indices: 0–1 inputs, 2 fuel, 3 output, 4–30 inventory, 31–39 hotbar.
 */
public class AlloyFurnaceMenu extends AbstractContainerMenu {
    private static final int MACHINE_SLOT_COUNT = 4;

    /**
     * These are half-open bounds: the player inventory covers indices 4 to 30 (end 31), and the
     * hotbar covers 31 to 39 (end 40).
     */
    private static final int PLAYER_INV_START = MACHINE_SLOT_COUNT;
    private static final int PLAYER_INV_END = PLAYER_INV_START + 27;

    private static final int HOTBAR_START = PLAYER_INV_END;
    private static final int HOTBAR_END = HOTBAR_START + 9;

    private final Container container;
    private final ContainerData data;

    /**
     * Client-side constructor used by the menu type; the empty four-slot container and four data
     * values get replaced by synced server state.
     */
    public AlloyFurnaceMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, new SimpleContainer(MACHINE_SLOT_COUNT), new SimpleContainerData(4));
    }

    public AlloyFurnaceMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.ALLOY_FURNACE, containerId);

        this.container = container;
        this.data = data;

        // Furnace-style positions
        this.addSlot(new Slot(container, 0, 43, 17)); // top-left input
        this.addSlot(new Slot(container, 1, 68, 17)); // top-right input

        this.addSlot(new Slot(container, 2, 56, 53) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return ProgressionismFuel.isFuel(stack.getItem());
            }
        }); // fuel

        this.addSlot(new Slot(container, 3, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        }); // output

        // The player inventory and hotbar are added after the four machine slots, which makes the
        // index constants match.
        addStandardInventorySlots(playerInventory, 8, 84);

        // Data index 0 is cook time, 1 is total cook time, 2 is remaining lit time and 3 is lit
        // duration.
        addDataSlots(data);
    }

    public float getCookProgress() {
        int cookTime = data.get(0);
        int cookTimeTotal = data.get(1);

        if (cookTimeTotal <= 0) {
            return 0.0F;
        }

        return Mth.clamp((float) cookTime / cookTimeTotal, 0.0F, 1.0F);
    }

    /**
     * The result is not clamped. For example, cook time 100 of 200 with 24 pixels gives 100 * 24 /
     * 200 = 12.
     */
    public int getCookProgressScaled(int pixels) {
        int cookTime = data.get(0);
        int cookTimeTotal = data.get(1);

        if (cookTimeTotal <= 0) {
            return 0;
        }

        return cookTime * pixels / cookTimeTotal;
    }

    public float getLitProgress() {
        int litTime = data.get(2);
        int litDuration = data.get(3);

        if (litDuration <= 0 || litTime <= 0) {
            return 0.0F;
        }

        return Mth.clamp((float) litTime / litDuration, 0.0F, 1.0F);
    }

    /**
     * Returns 0 when the duration is 0 or less, which avoids dividing by zero.
     */
    public int getBurnProgressScaled(int pixels) {
        int litTime = data.get(2);
        int litDuration = data.get(3);

        if (litDuration <= 0) {
            return 0;
        }

        return litTime * pixels / litDuration;
    }

    public boolean isBurning() {
        return data.get(2) > 0;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        if (index < 0 || index >= this.slots.size()) {
            return ItemStack.EMPTY;
        }

        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack clickedStack = slot.getItem();
        ItemStack originalStack = clickedStack.copy();

        // Output slot -> player inventory
        if (index == 3) {
            if (!this.moveItemStackTo(clickedStack, PLAYER_INV_START, HOTBAR_END, true)) {
                return ItemStack.EMPTY;
            }

            slot.onQuickCraft(clickedStack, originalStack);
        }

        // Fuel slot -> player inventory
        else if (index == 2) {
            if (!this.moveItemStackTo(clickedStack, PLAYER_INV_START, HOTBAR_END, false)) {
                return ItemStack.EMPTY;
            }
        }

        // Player inventory/hotbar -> machine slots
        else if (index >= PLAYER_INV_START) {
            if (ProgressionismFuel.isFuel(clickedStack.getItem())) {
                if (!this.moveItemStackTo(clickedStack, 2, 3, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(clickedStack, 0, 2, false)) {
                return ItemStack.EMPTY;
            }
        }

        // Machine input slots -> player inventory
        else if (!this.moveItemStackTo(clickedStack, PLAYER_INV_START, HOTBAR_END, false)) {
            return ItemStack.EMPTY;
        }

        if (clickedStack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }

        // If nothing moved, it returns empty, which tells the caller the quick move did nothing.
        if (clickedStack.getCount() == originalStack.getCount()) {
            return ItemStack.EMPTY;
        }

        return originalStack;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.container.stillValid(player);
    }

    @Override
    public void removed(Player player) {
        // Calls stopOpen after the base cleanup so the container learns that this player has
        // closed it.
        super.removed(player);
        this.container.stopOpen(player);
    }
}

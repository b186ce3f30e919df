// Stand-in for Minecraft's Player: an inventory and the menu it has open.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public Player(Level level) {
        level.players().add(this);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Opens the client screen directly and forwards data to the client menu in place of
     * Minecraft's packets, without closing a menu already open first.
     */
    public OptionalInt openMenu(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        Minecraft client = Minecraft.getInstance();
        MenuScreens.create(menu.getType(), client, menu.containerId, provider.getDisplayName());
        AbstractContainerMenu clientMenu = client.player.containerMenu;
        menu.setSynchronizer((serverMenu, id, value) -> clientMenu.setData(id, value));
        return OptionalInt.of(menu.containerId);
    }
}

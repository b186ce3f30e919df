/*
 * Registers the alloy furnace menu type in the built-in menu registry under the "progressionism"
 * namespace.
 */
package net.ZalvaTec.progressionism.menu;

import net.ZalvaTec.progressionism.Progressionism;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class ModMenuTypes {
    /**
     * Registered during class initialization; AlloyFurnaceMenu::new binds to the two-argument
     * client constructor.
     */
    public static final MenuType<AlloyFurnaceMenu> ALLOY_FURNACE =
            register(
                    "alloy_furnace",
                    AlloyFurnaceMenu::new
            );

    private ModMenuTypes() {
    }

    private static <T extends AbstractContainerMenu> MenuType<T> register(
            String name,
            MenuType.MenuSupplier<T> constructor
    ) {
        return Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("progressionism", name),
                new MenuType<>(constructor, FeatureFlagSet.of())
        );
    }

    /**
     * Only logs, but calling it loads this class, and loading the class runs the registration of
     * ALLOY_FURNACE.
     */
    public static void registerModMenuTypes() {
        Progressionism.LOGGER.info("Registering Mod Menu Types for progressionism");
    }
}

/*
 * Checks that starting the game registers the alloy_furnace id in the block, item, block entity
 * type, menu, recipe serializer and recipe type registries, and registers the raw tin and bronze
 * ingot items. The registry name serves as the failure message.
 */
package net.ZalvaTec.progressionism;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersTheModUnderItsNamespace() throws Exception {
        Main.start();
        for (Registry<?> registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, RECIPE_SERIALIZER, RECIPE_TYPE)) {
            assertNotNull(registry.getValue(Identifier.fromNamespaceAndPath("progressionism", "alloy_furnace")), registry.name());
        }
        assertNotNull(ITEM.getValue(Identifier.fromNamespaceAndPath("progressionism", "raw_tin")));
        assertNotNull(ITEM.getValue(Identifier.fromNamespaceAndPath("progressionism", "bronze_ingot")));
    }
}

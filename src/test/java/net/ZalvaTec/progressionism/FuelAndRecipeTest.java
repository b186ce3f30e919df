/*
 * Checks fuel lookups and the alloy furnace recipes. TIN_COPPER and COPPER_TIN hold the same two
 * items in swapped slots, which separates recipes that match by position. The recipe test loads
 * recipes from the game's recipe map, round-trips each one through STREAM_CODEC and checks that
 * the JSON codec rejects a missing field.
 */
package net.ZalvaTec.progressionism;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import net.ZalvaTec.progressionism.fuel.ProgressionismFuel;
import net.ZalvaTec.progressionism.item.ModItems;
import net.ZalvaTec.progressionism.recipe.*;
import net.minecraft.client.main.Main;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class FuelAndRecipeTest {
    static final AlloyFurnaceRecipeInput TIN_COPPER = new AlloyFurnaceRecipeInput(new ItemStack(ModItems.RAW_TIN), new ItemStack(Items.RAW_COPPER));
    static final AlloyFurnaceRecipeInput COPPER_TIN = new AlloyFurnaceRecipeInput(TIN_COPPER.input2(), TIN_COPPER.input1());

    @Test
    void vanillaFuelsBurnAndOresDoNot() throws Exception {
        Main.start();
        // 21700 is coal 1600 + stick 100 + lava bucket 20000.
        assertEquals(21700, ProgressionismFuel.getBurnTime(Items.COAL) + ProgressionismFuel.getBurnTime(Items.STICK)
                + ProgressionismFuel.getBurnTime(Items.LAVA_BUCKET));
        assertFalse(ProgressionismFuel.isFuel(Items.RAW_COPPER) || ProgressionismFuel.isFuel(ModItems.RAW_TIN));
    }

    @Test
    void recipeFilesLoadMatchByPositionAndSurviveTheStreamCodec() throws Exception {
        Main.start();
        var recipes = Main.RECIPES.values().stream().filter(r -> r.getType() == ModRecipeTypes.ALLOY_FURNACE)
                .map(AlloyFurnaceRecipe.class::cast).toList();
        // Two recipes are expected, one for each input order.
        assertEquals(2, recipes.size());
        for (AlloyFurnaceRecipe recipe : recipes) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
            AlloyFurnaceRecipe.STREAM_CODEC.encode(buffer, recipe);
            AlloyFurnaceRecipe copy = AlloyFurnaceRecipe.STREAM_CODEC.decode(buffer);
            // Each recipe matches exactly one order, and its decoded copy must match the same one.
            assertNotEquals(recipe.matches(TIN_COPPER, null), recipe.matches(COPPER_TIN, null));
            assertEquals(recipe.matches(COPPER_TIN, null), copy.matches(COPPER_TIN, null));
            // Whichever order is given, assembling yields one bronze ingot.
            assertTrue(copy.assemble(TIN_COPPER).is(ModItems.BRONZE_INGOT) && recipe.assemble(COPPER_TIN).getCount() == 1);
        }
        assertNotEquals(recipes.get(0).matches(TIN_COPPER, null), recipes.get(1).matches(TIN_COPPER, null));
        // input2 is missing, so decoding must fail with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AlloyFurnaceRecipe.CODEC.decode(JsonParser.parseString(
                "{\"input1\": \"progressionism:raw_tin\", \"result\": {\"id\": \"progressionism:bronze_ingot\"}}").getAsJsonObject()));
    }
}

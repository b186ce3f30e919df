/*
 * Defines a two-ingredient alloy recipe. It matches when the first input stack satisfies input1
 * and the second satisfies input2. Assembling creates a fresh stack from the result template.
 * CODEC decodes recipes from data files using the keys result, input1 and input2, and STREAM_CODEC
 * carries the same three values over the network. Both codecs rebuild the recipe through the
 * constructor. getSerializer and getType hand back the instances registered in
 * ModRecipeSerializers and ModRecipeTypes.
 */
package net.ZalvaTec.progressionism.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AlloyFurnaceRecipe implements Recipe<AlloyFurnaceRecipeInput> {
    /**
     * A template rather than a stack, so every assemble call produces a new, independent
     * ItemStack.
     */
    private final ItemStackTemplate result;
    private final Ingredient input1;
    private final Ingredient input2;

    /**
     * Used as the factory by both codecs, so its parameter order must match the order of their
     * fields.
     */
    public AlloyFurnaceRecipe(ItemStackTemplate result, Ingredient input1, Ingredient input2) {
        this.result = result;
        this.input1 = input1;
        this.input2 = input2;
    }

    public ItemStackTemplate getResult() {
        return result;
    }

    public Ingredient getInput1() {
        return input1;
    }

    public Ingredient getInput2() {
        return input2;
    }

    @Override
    public boolean matches(AlloyFurnaceRecipeInput recipeInput, Level level) {
        return input1.test(recipeInput.input1()) && input2.test(recipeInput.input2());
    }

    @Override
    public ItemStack assemble(AlloyFurnaceRecipeInput recipeInput) {
        // The result does not depend on the inputs. Changing the returned stack cannot alter the
        // template.
        return result.create();
    }

    @Override
    public RecipeSerializer<? extends Recipe<AlloyFurnaceRecipeInput>> getSerializer() {
        return ModRecipeSerializers.ALLOY_FURNACE;
    }

    @Override
    public RecipeType<? extends Recipe<AlloyFurnaceRecipeInput>> getType() {
        return ModRecipeTypes.ALLOY_FURNACE;
    }

    @Override
    public @Nullable RecipeBookCategory recipeBookCategory() {
        // Null means the recipe is placed in no recipe book category.
        return null;
    }

    /**
     * Returns placement info for the recipe
     */
    @Override
    public PlacementInfo placementInfo() {
        // NOT_PLACEABLE tells the recipe book it cannot place this recipe's ingredients.
        return PlacementInfo.NOT_PLACEABLE;
    }

    @Override
    public boolean isSpecial() {
        return true;
    }

    @Override
    public boolean showNotification() {
        return true;
    }

    @Override
    public String group() {
        return "alloy_furnace";
    }

    /**
     * All three fields use fieldOf without a default. A recipe file missing any of them fails to
     * decode.
     */
    public static final MapCodec<AlloyFurnaceRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    ItemStackTemplate.CODEC.fieldOf("result").forGetter(AlloyFurnaceRecipe::getResult),
                    Ingredient.CODEC.fieldOf("input1").forGetter(AlloyFurnaceRecipe::getInput1),
                    Ingredient.CODEC.fieldOf("input2").forGetter(AlloyFurnaceRecipe::getInput2)
            ).apply(instance, AlloyFurnaceRecipe::new)
    );

    /**
     * The getter pairs are written and read in this order, and their values are passed to the
     * constructor in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AlloyFurnaceRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    ItemStackTemplate.STREAM_CODEC, AlloyFurnaceRecipe::getResult,
                    Ingredient.CONTENTS_STREAM_CODEC, AlloyFurnaceRecipe::getInput1,
                    Ingredient.CONTENTS_STREAM_CODEC, AlloyFurnaceRecipe::getInput2,
                    AlloyFurnaceRecipe::new
            );

    public static final RecipeSerializer<AlloyFurnaceRecipe> SERIALIZER =
            new RecipeSerializer<>(CODEC, STREAM_CODEC);
}

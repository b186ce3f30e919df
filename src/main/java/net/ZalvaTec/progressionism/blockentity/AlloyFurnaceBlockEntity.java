/*
 * Runs an alloy furnace that turns one raw tin plus one raw copper, in either input slot order,
 * into one bronze ingot after MAX_COOK_TIME ticks of burning fuel. Each server tick, the static
 * tick method counts burn time down and keeps the block's LIT property in step with it. It lights
 * a new fuel item only when the recipe can run, then advances or resets cookTime. The four-slot
 * items list backs the Container methods, the face rules route automation, and data exposes the
 * timers to AlloyFurnaceMenu. Timers and items are saved and loaded together.
 */
package net.ZalvaTec.progressionism.blockentity;

import net.ZalvaTec.progressionism.block.AlloyFurnaceBlock;
import net.ZalvaTec.progressionism.fuel.ProgressionismFuel;
import net.ZalvaTec.progressionism.item.ModItems;
import net.ZalvaTec.progressionism.menu.AlloyFurnaceMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class AlloyFurnaceBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {

    /**
     * Slot indices into items; the tick logic and the face rules address slots only through these
     * numbers.
     */
    public static final int INPUT_1 = 0;
    public static final int INPUT_2 = 1;
    public static final int FUEL = 2;
    public static final int OUTPUT = 3;

    public static final int INVENTORY_SIZE = 4;
    public static final int MAX_COOK_TIME = 200;

    /**
     * cookTime counts up toward MAX_COOK_TIME, burnTime counts down the remaining fuel ticks, and
     * maxBurnTime keeps the full burn length of the last fuel item consumed.
     */
    private int cookTime = 0;
    private int burnTime = 0;
    private int maxBurnTime = 0;

    private final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);

    /**
     * Live view of the timers for the menu: index 0 is cookTime, 1 is the constant MAX_COOK_TIME,
     * 2 is burnTime and 3 is maxBurnTime, and any other index reads 0.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> cookTime;
                case 1 -> MAX_COOK_TIME;
                case 2 -> burnTime;
                case 3 -> maxBurnTime;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Index 1 and unknown indices are ignored because the maximum cook time is a constant.
            switch (index) {
                case 0 -> cookTime = value;
                case 2 -> burnTime = value;
                case 3 -> maxBurnTime = value;
                default -> {
                }
            }
        }

        @Override
        public int getCount() {
            // Must match the count of indices that get answers.
            return 4;
        }
    };

    public AlloyFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ALLOY_FURNACE, pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, AlloyFurnaceBlockEntity furnace) {
        // Client ticks return at once, so the timers and items change only on the server.
        if (level.isClientSide()) {
            return;
        }

        // Burning down before fuel is taken means a fuel item with burn time F cooks for exactly F
        // ticks: one on the tick it is consumed and F-1 more while the decremented value stays
        // positive. A 200-tick fuel therefore cooks exactly one ingot from a fresh start.
        if (furnace.burnTime > 0) {
            furnace.burnTime--;
        }

        boolean shouldBeLit = furnace.burnTime > 0;
        boolean isLit = state.getValue(AlloyFurnaceBlock.LIT);

        // The block is rewritten only when LIT differs, which avoids a block update every tick;
        // the state is then re-read so it reflects the change.
        if (isLit != shouldBeLit) {
            level.setBlock(pos, state.setValue(AlloyFurnaceBlock.LIT, shouldBeLit), Block.UPDATE_ALL);
            state = level.getBlockState(pos);
        }

        boolean input1IsTin = furnace.getItem(INPUT_1).is(ModItems.RAW_TIN);
        boolean input1IsCopper = furnace.getItem(INPUT_1).is(Items.RAW_COPPER);

        boolean input2IsTin = furnace.getItem(INPUT_2).is(ModItems.RAW_TIN);
        boolean input2IsCopper = furnace.getItem(INPUT_2).is(Items.RAW_COPPER);

        // The recipe needs exactly one tin and one copper across the two slots; two tin or two
        // copper give neither order.
        boolean normalOrder = input1IsTin && input2IsCopper;
        boolean reversedOrder = input1IsCopper && input2IsTin;

        boolean hasInputs = normalOrder || reversedOrder;
        boolean canOutput = furnace.canOutputBronze();

        // New fuel is taken only after the previous burn ends and only when inputs and output room
        // allow, so fuel is not spent on an idle furnace. If consumeFuel finds no positive burn
        // time, burnTime stays 0 and nothing cooks.
        if (!furnace.isBurning() && hasInputs && canOutput && furnace.hasFuel()) {
            furnace.consumeFuel();

            // The LIT sync above ran before this fuel was lit, so the block is lit here on the
            // same tick.
            if (!furnace.getBlockState().getValue(AlloyFurnaceBlock.LIT)) {
                level.setBlock(pos, furnace.getBlockState().setValue(AlloyFurnaceBlock.LIT, true), Block.UPDATE_ALL);
            }
        }

        // When fuel runs out while inputs remain, neither branch runs, so cookTime is kept and
        // progress pauses; removing an input or filling the output resets it to 0.
        if (furnace.isBurning() && hasInputs && canOutput) {
            furnace.cookTime++;

            if (furnace.cookTime >= MAX_COOK_TIME) {
                furnace.cookTime = 0;
                furnace.finishAlloy();
            }
        } else if (!hasInputs || !canOutput) {
            furnace.cookTime = 0;
        }

        // Marked dirty every tick so the changing timers are saved.
        furnace.setChanged();
    }

    public boolean isBurning() {
        return burnTime > 0;
    }

    /**
     * True only for a non-empty stack whose item ProgressionismFuel recognises as fuel.
     */
    private boolean hasFuel() {
        ItemStack fuelStack = getItem(FUEL);

        if (fuelStack.isEmpty()) {
            return false;
        }

        return ProgressionismFuel.isFuel(fuelStack.getItem());
    }

    /**
     * Takes one fuel item and sets both timers to its burn time; a burn time of 0 or less leaves
     * the timers and the stack untouched.
     */
    private void consumeFuel() {
        ItemStack fuelStack = getItem(FUEL);

        int fuelTime = ProgressionismFuel.getBurnTime(fuelStack.getItem());

        if (fuelTime <= 0) {
            return;
        }

        burnTime = fuelTime;
        maxBurnTime = fuelTime;

        fuelStack.shrink(1);
        setChanged();
    }

    /**
     * There is room when the output is empty, or holds bronze ingots below the stack's maximum
     * size; any other item, or a full stack, blocks the recipe.
     */
    private boolean canOutputBronze() {
        ItemStack output = getItem(OUTPUT);

        if (output.isEmpty()) {
            return true;
        }

        if (!output.is(ModItems.BRONZE_INGOT)) {
            return false;
        }

        return output.getCount() < output.getMaxStackSize();
    }

    /**
     * Rechecks the recipe and the output room itself rather than relying on tick, then takes one
     * item from each input and adds one ingot, creating a new stack when the output is empty.
     */
    private void finishAlloy() {
        boolean normalOrder = getItem(INPUT_1).is(ModItems.RAW_TIN)
                && getItem(INPUT_2).is(Items.RAW_COPPER);

        boolean reversedOrder = getItem(INPUT_1).is(Items.RAW_COPPER)
                && getItem(INPUT_2).is(ModItems.RAW_TIN);

        if (!normalOrder && !reversedOrder) {
            return;
        }

        if (!canOutputBronze()) {
            return;
        }

        getItem(INPUT_1).shrink(1);
        getItem(INPUT_2).shrink(1);

        ItemStack output = getItem(OUTPUT);

        if (output.isEmpty()) {
            setItem(OUTPUT, new ItemStack(ModItems.BRONZE_INGOT, 1));
        } else {
            output.grow(1);
        }

        setChanged();
    }

    /**
     * Returns the same instance that createMenu hands to the menu.
     */
    public ContainerData getData() {
        return data;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.progressionism.alloy_furnace");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new AlloyFurnaceMenu(containerId, playerInventory, this, data);
    }

    @Override
    public int getContainerSize() {
        return INVENTORY_SIZE;
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack item : items) {
            if (!item.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        if (slot < 0 || slot >= INVENTORY_SIZE) {
            return ItemStack.EMPTY;
        }

        return items.get(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        if (slot < 0 || slot >= INVENTORY_SIZE) {
            return ItemStack.EMPTY;
        }

        // ContainerHelper splits off up to amount items; the entity is marked dirty only when
        // something was actually removed.
        ItemStack result = ContainerHelper.removeItem(items, slot, amount);

        if (!result.isEmpty()) {
            setChanged();
        }

        return result;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        if (slot < 0 || slot >= INVENTORY_SIZE) {
            return ItemStack.EMPTY;
        }

        // Takes the whole stack out of the slot without calling setChanged.
        return ContainerHelper.takeItem(items, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot < 0 || slot >= INVENTORY_SIZE) {
            return;
        }

        // The stack is stored first and then clamped in place to the container's stack limit.
        items.set(slot, stack);
        stack.limitSize(getMaxStackSize(stack));
        setChanged();
    }

    @Override
    public void clearContent() {
        items.clear();
        setChanged();
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(this, player);
    }

    /**
     * The bottom face reaches the output, the top face reaches both inputs, and every side face
     * reaches fuel.
     */
    public int[] getSlotsForFace(Direction side) {
        if (side == Direction.DOWN) {
            return new int[]{OUTPUT};
        }

        if (side == Direction.UP) {
            return new int[]{INPUT_1, INPUT_2};
        }

        return new int[]{FUEL};
    }

    /**
     * The fuel slot accepts only recognised fuel and the output accepts nothing. Either input slot
     * accepts either metal; tick decides whether the pair cooks.
     */
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction direction) {
        if (slot == FUEL) {
            return ProgressionismFuel.isFuel(stack.getItem());
        }

        if (slot == OUTPUT) {
            return false;
        }

        if (slot != INPUT_1 && slot != INPUT_2) {
            return false;
        }

        return stack.is(ModItems.RAW_TIN) || stack.is(Items.RAW_COPPER);
    }

    /**
     * Automation may extract from the output slot only, on any face.
     */
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction) {
        return slot == OUTPUT;
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        // Missing keys load as 0, giving an idle furnace.
        cookTime = input.getIntOr("CookTime", 0);
        burnTime = input.getIntOr("BurnTime", 0);
        maxBurnTime = input.getIntOr("MaxBurnTime", 0);

        ContainerHelper.loadAllItems(input, items);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        ContainerHelper.saveAllItems(output, items);

        output.putInt("CookTime", cookTime);
        output.putInt("BurnTime", burnTime);
        output.putInt("MaxBurnTime", maxBurnTime);

        super.saveAdditional(output);
    }
}

/*
 * Block side of the alloy furnace. It declares a LIT state property that starts false and gives
 * each placed block an AlloyFurnaceBlockEntity. It hands the game that entity's static tick for
 * its own entity type, and opens the entity as a menu when a player uses the block without an
 * item. The tests see LIT set while cooking and cleared once fuel runs out.
 */
package net.ZalvaTec.progressionism.block;

import net.ZalvaTec.progressionism.blockentity.AlloyFurnaceBlockEntity;
import net.ZalvaTec.progressionism.blockentity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The alloy furnace block. LIT follows whether its block entity is burning fuel.
 */
public class AlloyFurnaceBlock extends Block implements EntityBlock {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public AlloyFurnaceBlock(Properties properties) {
        super(properties);
        // The super constructor has already built the state definition through
        // createBlockStateDefinition, so LIT exists and can be set here.
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AlloyFurnaceBlockEntity(pos, state);
    }

    /**
     * Only the alloy furnace's own block entity type gets a ticker.
     */
    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // This is an identity check against the registered type; any other type gets null and is
        // never ticked.
        if (type != ModBlockEntities.ALLOY_FURNACE) {
            return null;
        }

        // The outer unchecked cast holds only because the check above proves that T is the furnace
        // entity.
        return (BlockEntityTicker<T>) (BlockEntityTicker<AlloyFurnaceBlockEntity>) AlloyFurnaceBlockEntity::tick;
    }

    /**
     * Opens the furnace menu on the server. The client only reports success.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu. The client gets its own menu instance from that, which
        // is why the menu test finds the screen's menu is a different object.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof AlloyFurnaceBlockEntity furnace) {
            player.openMenu(furnace);
        }

        // SUCCESS is returned on both sides, even when no furnace entity sits at pos.
        return InteractionResult.SUCCESS;
    }
}

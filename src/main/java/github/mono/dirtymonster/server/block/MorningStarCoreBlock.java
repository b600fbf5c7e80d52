/*
 * Small block with a WATERLOGGED boolean state. A new block defaults to false, and placement sets
 * the flag when the fluid at the target position is Fluids.f_76193_. A waterlogged state reports
 * that fluid as its own and passes it to level.m_186469_ on each neighbour update. The shape is
 * one fixed VoxelShape.
 */
package github.mono.dirtymonster.server.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class MorningStarCoreBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * The block's only state property; the placement, fluid and update overrides all read or write
     * it.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Built once and returned by m_5940_ for every state, position and context.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);

    public MorningStarCoreBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_)
                .m_60918_(SoundType.f_222469_)
                .m_60913_(1.f, 10.f)
                .m_278166_(PushReaction.BLOCK));

        // Stores via m_49959_ a state with WATERLOGGED false, while m_5573_ starts from m_49966_
        // and sets the flag explicitly.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        // Without this declaration, reading or setting WATERLOGGED on this block's states would
        // fail, because the property would not belong to them.
        builder.m_61104_(WATERLOGGED);
    }

    @NotNull
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext ctx) {
        // The comparison uses == on the fluid type, so only Fluids.f_76193_ itself sets the flag;
        // any other fluid, or none, leaves it false.
        return m_49966_()
                .m_61124_(WATERLOGGED, ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @NotNull
    @Override
    public FluidState m_5888_(@NotNull BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Contract(pure = true)
    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState state,
                              @NotNull BlockGetter level,
                              @NotNull BlockPos pos,
                              @NotNull CollisionContext ctx) {
        return SHAPE;
    }

    @NotNull
    @Override
    public BlockState m_7417_(@NotNull BlockState state,
                              @NotNull Direction dir,
                              @NotNull BlockState neighborState,
                              @NotNull LevelAccessor level,
                              @NotNull BlockPos pos,
                              @NotNull BlockPos neighborPos) {
        // The fluid call runs before delegating, and the returned state is the parent's, so this
        // override never changes WATERLOGGED itself.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, dir, neighborState, level, pos, neighborPos);
    }

}

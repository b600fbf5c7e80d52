// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block (host; plain, no vanilla gameplay).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * toString prints the stub-only id field when it is set and the registry key otherwise, unlike the
 * game, which has no such field and prints the registry key.
 */
public class Block extends BlockBehaviour {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    /** Host: name of a vanilla block (mod blocks are named by their registry). */
    public ResourceLocation id;
    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
        m_7926_(b);
        f_49792_ = b.build();
        m_49959_(f_49792_.m_61090_());
    }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_166049_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); }
    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return f_60439_.soundType; }
    @Override public String toString() { return "Block{" + (id != null ? id : net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(this)) + "}"; }
}

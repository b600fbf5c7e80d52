// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (host; the few vanilla blocks the host and this mod use).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83040_(); }
        @Override public RenderShape m_7514_(BlockState s) { return RenderShape.INVISIBLE; }
    });
    /**
     * Stone has zero hardness and explosion resistance here, unlike Minecraft's stone.
     */
    public static final Block f_50069_ = reg("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * Dirt, grass block and coarse dirt get stone sounds here; Minecraft uses gravel sounds for
     * dirt and coarse dirt and grass sounds for grass block.
     */
    public static final Block f_50493_ = reg("dirt", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50440_ = reg("grass_block", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50546_ = reg("coarse_dirt", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_220864_ = reg("mud", new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222469_)));
    public static final Block f_49990_ = reg("water", new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override public FluidState m_5888_(BlockState s) { return Fluids.f_76193_.m_76068_(false); }
        @Override public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83040_(); }
        @Override public RenderShape m_7514_(BlockState s) { return RenderShape.INVISIBLE; }
    });
    static { BlockTags.f_144274_.add(f_50493_, f_50440_, f_50546_, f_220864_); }
    private static Block reg(String name, Block b) { b.id = new ResourceLocation(name); return b; }
}

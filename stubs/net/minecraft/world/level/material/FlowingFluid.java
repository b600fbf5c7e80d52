// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FlowingFluid (host; plain, no vanilla gameplay).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class FlowingFluid extends Fluid {
    private final FluidState source = new FluidState(this, false), falling = new FluidState(this, true);
    private final int tickDelay;
    public FlowingFluid(int tickDelay) { this.tickDelay = tickDelay; }
    public FluidState m_76068_(boolean isFalling) { return isFalling ? falling : source; }
    @Override public FluidState m_76145_() { return source; }
    /**
     * Ignores the level, while vanilla lava's tick delay depends on the dimension.
     */
    @Override public int m_6718_(LevelReader level) { return tickDelay; }
}

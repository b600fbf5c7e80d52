// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.Fluid (host; plain, no vanilla gameplay).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final FluidState defaultState = new FluidState(this, false);
    public FluidState m_76145_() { return defaultState; }
    public int m_6718_(LevelReader level) { return 0; }
}

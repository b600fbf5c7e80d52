// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FluidState (host; plain, no vanilla gameplay).
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid type; private final boolean falling;
    public FluidState(Fluid type, boolean falling) { this.type = type; this.falling = falling; }
    public Fluid m_76152_() { return type; }
    public boolean m_76178_() { return type == Fluids.f_76191_; }
    public boolean m_76170_() { return !m_76178_() && !falling; }
}

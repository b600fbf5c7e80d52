// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ClipContext (host; plain, no vanilla gameplay).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from, to;
    public final Block block; public final Fluid fluid;
    /**
     * Ignores entity, from which Minecraft builds a collision context.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; this.block = block; this.fluid = fluid; }
    public Vec3 m_45702_() { return from; }
    public Vec3 m_45693_() { return to; }
    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }
    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Mob;
public class SmoothSwimmingLookControl extends LookControl {
    private final int maxYRotFromCenter;
    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) { super(mob); this.maxYRotFromCenter = maxYRotFromCenter; }
}

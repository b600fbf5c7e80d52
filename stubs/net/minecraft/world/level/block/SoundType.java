// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType (host; plain, no vanilla gameplay).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType f_56742_ = of("stone"), f_222469_ = of("mud");
    public final float f_56731_, f_56732_;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;
    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        f_56731_ = volume; f_56732_ = pitch; this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }
    private static SoundType of(String n) { return new SoundType(1, 1, ev(n, "break"), ev(n, "step"), ev(n, "place"), ev(n, "hit"), ev(n, "fall")); }
    private static SoundEvent ev(String n, String k) { return SoundEvent.createVariableRangeEvent(new ResourceLocation("block." + n + "." + k)); }
    public SoundEvent m_56775_() { return breakSound; }
}

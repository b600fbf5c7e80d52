// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents (host; the vanilla sounds this mod plays, named by field).
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public final class SoundEvents {
    public static final SoundEvent f_11680_ = e("f_11680_");
    public static final SoundEvent f_11724_ = e("f_11724_");
    public static final SoundEvent f_11938_ = e("f_11938_");
    public static final SoundEvent f_11952_ = e("f_11952_");
    public static final SoundEvent f_12010_ = e("f_12010_");
    public static final SoundEvent f_12228_ = e("f_12228_");
    public static final SoundEvent f_12279_ = e("f_12279_");
    public static final SoundEvent f_12317_ = e("f_12317_");
    public static final SoundEvent f_12346_ = e("f_12346_");
    public static final SoundEvent f_12347_ = e("f_12347_");
    public static final SoundEvent f_12601_ = e("f_12601_");
    public static final SoundEvent f_12623_ = e("f_12623_");
    public static final SoundEvent f_271438_ = e("f_271438_");
    /**
     * Each location's path is the field name, not the game's sound id.
     */
    private static SoundEvent e(String name) { return SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", name)); }
    private SoundEvents() {}
}

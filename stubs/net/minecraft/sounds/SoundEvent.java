// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvent (host; a named sound, nothing plays).
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public class SoundEvent {
    private final ResourceLocation location; private final float range;
    public SoundEvent(ResourceLocation location, float range) { this.location = location; this.range = range; }
    /**
     * The range is fixed at 16, where the game scales it with volume above 1.
     */
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location, 16F); }
    public static SoundEvent createFixedRangeEvent(ResourceLocation location, float range) { return new SoundEvent(location, range); }
    public ResourceLocation getLocation() { return location; }
    public ResourceLocation m_11660_() { return location; }
    public float getRange() { return range; }
    @Override public String toString() { return "SoundEvent[" + location + "]"; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.sounds.AbstractSoundInstance (host; plain fields; carries skulllib filters).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import org.reaper.skulllib.client.sound.inst.FilterableSound;

/**
 * Implements FilterableSound here, which Minecraft's class does not.
 */
public abstract class AbstractSoundInstance implements SoundInstance, FilterableSound {
    protected final ResourceLocation location;
    protected final SoundSource source;
    protected final RandomSource random;
    protected float f_119573_ = 1.0F, f_119574_ = 1.0F;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_, relative;
    protected int f_119579_;
    protected SoundInstance.Attenuation attenuation = SoundInstance.Attenuation.LINEAR;
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this(sound.getLocation(), source, random); }
    protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) { this.location = location; this.source = source; this.random = random; }
    public ResourceLocation m_7904_() { return location; }
    public SoundSource m_8070_() { return source; }
    public boolean m_7775_() { return f_119578_; }
    public int m_7766_() { return f_119579_; }
    /**
     * Returns the raw field; Minecraft multiplies volume and pitch by the resolved sound's sampled
     * values.
     */
    public float m_7769_() { return f_119573_; }
    public float m_7783_() { return f_119574_; }
    public double m_7772_() { return f_119575_; }
    public double m_7780_() { return f_119576_; }
    public double m_7778_() { return f_119577_; }
    @Override public String toString() { return getClass().getSimpleName() + "[" + location + "]"; }
}

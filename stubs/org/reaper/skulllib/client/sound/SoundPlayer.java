// Working replacement for org.reaper.skulllib's SoundPlayer, written from this mod's calls.
package org.reaper.skulllib.client.sound;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public final class SoundPlayer {
    private final Entity entity;
    private SoundSource source = SoundSource.NEUTRAL;
    private float volume = 1.0F, minPitch = 1.0F, maxPitch = 1.0F;
    private SoundPlayer(Entity entity) { this.entity = entity; }
    public static SoundPlayer at(Entity entity) { return new SoundPlayer(entity); }
    public SoundPlayer source(SoundSource source) { this.source = source; return this; }
    public SoundPlayer volume(float volume) { this.volume = volume; return this; }
    public SoundPlayer pitch(float min, float max) { this.minPitch = min; this.maxPitch = max; return this; }
    public void play(Supplier<? extends SoundEvent> sound) {
        float pitch = minPitch >= maxPitch ? minPitch : Mth.m_216267_(entity.m_217043_(), minPitch, maxPitch);
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound.get(), source, volume, pitch);
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.sounds.EntityBoundSoundInstance (host; follows its entity, stops when it is removed).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class EntityBoundSoundInstance extends AbstractTickableSoundInstance {
    protected final Entity f_119675_;
    public EntityBoundSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, Entity entity, long seed) {
        super(sound, source, RandomSource.create(seed));
        f_119573_ = volume; f_119574_ = pitch; f_119675_ = entity;
        f_119575_ = entity.m_20185_(); f_119576_ = entity.m_20186_(); f_119577_ = entity.m_20189_();
    }
    public void m_7788_() {
        if (f_119675_.m_213877_()) { m_119609_(); return; }
        f_119575_ = f_119675_.m_20185_(); f_119576_ = f_119675_.m_20186_(); f_119577_ = f_119675_.m_20189_();
    }
}

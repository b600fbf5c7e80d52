// Working replacement for org.reaper.skulllib's SoundEffectRegistry, written from this mod's calls.
package org.reaper.skulllib.client.sound.effect;

import java.util.function.Supplier;
import org.reaper.skulllib.client.sound.effect.builtin.LowPassFilterData;

public final class SoundEffectRegistry {
    private static final SoundEffect<LowPassFilterData> LOWPASS_EFFECT = new SoundEffect<>("lowpass", LowPassFilterData::new);
    public static final Supplier<SoundEffect<LowPassFilterData>> LOWPASS = () -> LOWPASS_EFFECT;
    private SoundEffectRegistry() {}
}

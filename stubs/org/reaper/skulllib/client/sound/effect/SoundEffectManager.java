// Working replacement for org.reaper.skulllib's SoundEffectManager (records filters per channel; no OpenAL), written from this mod's calls.
package org.reaper.skulllib.client.sound.effect;

import java.util.function.Consumer;

public final class SoundEffectManager {
    public <T> void applyFilter(ALSoundProcessor processor, SoundEffect<T> effect, Consumer<T> setup) {
        T data = effect.create(); setup.accept(data); processor.getFilters().put(effect, data);
    }
    public void removeFilter(ALSoundProcessor processor, SoundEffect<?> effect) { processor.getFilters().remove(effect); }
}

// Working replacement for org.reaper.skulllib's SoundEffectManager (records filters per channel; no OpenAL), written from this mod's calls.
package org.reaper.skulllib.client.sound.effect;

import java.util.function.Consumer;
import org.reaper.skulllib.client.sound.inst.FilterableSound;

public final class SoundEffectManager {
    public <T> void applyFilter(ALSoundProcessor processor, SoundEffect<T> effect, Consumer<T> setup) {
        T data = effect.create(); setup.accept(data); processor.getFilters().put(effect, data);
    }
    public void applyFilters(ALSoundProcessor processor, FilterableSound sound) { processor.getFilters().putAll(sound.skullLib$getFilters()); }
    public void removeFilter(ALSoundProcessor processor, SoundEffect<?> effect) { processor.getFilters().remove(effect); }
}

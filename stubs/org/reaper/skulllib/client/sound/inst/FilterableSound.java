// Working replacement for org.reaper.skulllib's FilterableSound (a sound that carries filters), written from this mod's calls.
package org.reaper.skulllib.client.sound.inst;

import java.util.*;
import java.util.function.Consumer;
import org.reaper.skulllib.client.sound.effect.SoundEffect;

public interface FilterableSound {
    Map<Object, Map<SoundEffect<?>, Object>> FILTERS = Collections.synchronizedMap(new WeakHashMap<>());
    default Map<SoundEffect<?>, Object> skullLib$getFilters() { return FILTERS.computeIfAbsent(this, k -> new LinkedHashMap<>()); }
    default <T> FilterableSound withFilter(SoundEffect<T> effect, Consumer<T> setup) {
        T data = effect.create(); setup.accept(data); skullLib$getFilters().put(effect, data); return this;
    }
}

// Working replacement for org.reaper.skulllib's ALSoundProcessor: the filter state of one channel (plain, no OpenAL).
package org.reaper.skulllib.client.sound.effect;

import java.util.*;

public final class ALSoundProcessor {
    private static final Map<Object, ALSoundProcessor> BY_CHANNEL = Collections.synchronizedMap(new WeakHashMap<>());
    private final Map<SoundEffect<?>, Object> filters = new LinkedHashMap<>();
    public static ALSoundProcessor of(Object channel) { return BY_CHANNEL.computeIfAbsent(channel, c -> new ALSoundProcessor()); }
    public Map<SoundEffect<?>, Object> getFilters() { return filters; }
}

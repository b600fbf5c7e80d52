// Working replacement for org.reaper.skulllib's sound effect type (name + parameter factory), written from this mod's calls.
package org.reaper.skulllib.client.sound.effect;

import java.util.function.Supplier;

public final class SoundEffect<T> {
    private final String name;
    private final Supplier<T> factory;
    public SoundEffect(String name, Supplier<T> factory) { this.name = name; this.factory = factory; }
    public String getName() { return name; }
    public T create() { return factory.get(); }
    @Override public String toString() { return name; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.core.Holder (host; plain, no vanilla gameplay).
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();
    default Optional<ResourceKey<T>> m_203543_() { return Optional.empty(); }

    /**
     * Built and bound freely, ownerless; vanilla ties each reference to an owning lookup.
     */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        public Reference(ResourceKey<T> key) { this.key = key; }
        public ResourceKey<T> m_205785_() { return key; }
        public Reference<T> bind(T value) { this.value = value; return this; }
        @Override public T m_203334_() { if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "'"); return value; }
        @Override public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
        @Override public String toString() { return "Reference{" + key + "}"; }
    }
}

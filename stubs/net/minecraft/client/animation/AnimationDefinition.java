// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.AnimationDefinition (host; plain data with its Builder).
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static final class Builder {
        private final float length;
        /**
         * Nothing sets this here, so definitions never loop; Minecraft's Builder has looping() for
         * it.
         */
        private boolean looping;
        private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();
        private Builder(float length) { this.length = length; }
        public static Builder m_232275_(float seconds) { return new Builder(seconds); }
        public Builder m_232279_(String bone, AnimationChannel ch) { bones.computeIfAbsent(bone, b -> new ArrayList<>()).add(ch); return this; }
        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, bones); }
    }
}

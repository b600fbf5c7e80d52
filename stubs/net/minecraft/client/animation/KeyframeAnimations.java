// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.KeyframeAnimations (host; applies interpolated keyframes to ModelParts).
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public final class KeyframeAnimations {
    private KeyframeAnimations() {}
    public static Vector3f m_253186_(float x, float y, float z) { return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F)); }
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }
    public static Vector3f scaleVec(double x, double y, double z) { return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1)); }
    public static float elapsedSeconds(AnimationDefinition def, long ms) {
        float s = ms / 1000F;
        return def.looping() ? s % def.lengthInSeconds() : s;
    }
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long ms, float scale, Vector3f cache) {
        float secs = elapsedSeconds(def, ms);
        def.boneAnimations().forEach((bone, channels) -> model.m_233393_(bone).ifPresent(part -> channels.forEach(ch -> {
            ch.target().apply(part, sample(ch, secs, scale, cache));
        })));
    }
    public static Vector3f sample(AnimationChannel ch, float secs, float scale, Vector3f dest) {
        Keyframe[] k = ch.keyframes();
        int n = 0;
        while (n < k.length && secs > k[n].timestamp()) n++;
        int a = Math.max(0, n - 1), b = Math.min(k.length - 1, a + 1);
        float t = b != a ? Math.max(0, Math.min(1, (secs - k[a].timestamp()) / (k[b].timestamp() - k[a].timestamp()))) : 0;
        return k[b].interpolation().apply(dest, t, k, a, b, scale);
    }
}

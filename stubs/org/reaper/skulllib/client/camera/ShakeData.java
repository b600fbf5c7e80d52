// Working replacement for org.reaper.skulllib's ShakeData, written from this mod's calls (built on the server, applied by the client camera).
package org.reaper.skulllib.client.camera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.world.phys.Vec3;

/** A camera shake: intensity over ticks, fading out over the last fadeOut ticks, optionally only within radius of origin. */
public class ShakeData {
    /** Shakes received by this client, newest last; the client camera reads and ages them. */
    public static final List<ShakeData> ACTIVE = new CopyOnWriteArrayList<>();
    public final ShakeType type;
    public Vec3 origin; public float radius, intensity = 1, fadeOut, frequency = 1; public int ticks = 20, age;
    public ShakeData(ShakeType type) { this.type = type; }
    public ShakeData setOrigin(Vec3 origin, float radius) { this.origin = origin; this.radius = radius; return this; }
    public ShakeData setIntensity(float v) { intensity = v; return this; }
    public ShakeData setTicks(int v) { ticks = v; return this; }
    public ShakeData setFadeOut(float v) { fadeOut = v; return this; }
    public ShakeData setFrequency(float v) { frequency = v; return this; }
    /** Strength at this age for a viewer at pos (null = ignore distance). */
    public float strength(Vec3 pos) {
        if (age >= ticks) return 0;
        float s = intensity * (fadeOut > 0 ? Math.min(1, (ticks - age) / fadeOut) : 1);
        if (origin != null && pos != null && radius > 0) s *= Math.max(0, 1 - (float) Math.sqrt(pos.m_82557_(origin)) / radius);
        return s;
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.util.Mth (host; the math helpers this mod calls).
package net.minecraft.util;
public final class Mth {
    /**
     * Exact Math.sin, where the game reads a lookup table, so results differ slightly.
     */
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static int m_14143_(float v) { return (int) Math.floor(v); }
    public static int m_14167_(double v) { return (int) Math.ceil(v); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static float m_14177_(float deg) { float d = deg % 360F; if (d >= 180F) d -= 360F; if (d < -180F) d += 360F; return d; }
    public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); }
    public static float m_144920_(float start, float end, float delta) { return delta < 0F ? start : delta > 1F ? end : m_14179_(delta, start, end); }
    public static int m_144944_(int v) { return v * v; }
    public static double m_144952_(double v) { return v * v; }
    public static float m_216267_(RandomSource r, float min, float max) { return min + r.m_188501_() * (max - min); }
    public static float m_216283_(RandomSource r, float min, float max) { return min + r.m_188501_() * (max - min); }
    private Mth() {}
}

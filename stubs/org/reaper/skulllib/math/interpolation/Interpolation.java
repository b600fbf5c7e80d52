// Working replacement for org.reaper.skulllib's Interpolation, written from this mod's calls.
package org.reaper.skulllib.math.interpolation;

/** Blends from a to b by t, with t clamped to [0, 1]. */
public enum Interpolation {
    LINEAR { float ease(float t) { return t; } },
    SMOOTH { float ease(float t) { return t * t * (3 - 2 * t); } };
    abstract float ease(float t);
    public float interpolate(float a, float b, float t) { return a + (b - a) * ease(Math.max(0, Math.min(1, t))); }
}

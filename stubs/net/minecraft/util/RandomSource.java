// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource (host; backed by java.util.Random).
package net.minecraft.util;
import java.util.Random;
public interface RandomSource {
    Random random();
    static RandomSource m_216327_() { return create(new Random().nextLong()); }
    static RandomSource create(long seed) { Random r = new Random(seed); return () -> r; }
    default void setSeed(long seed) { random().setSeed(seed); }
    default float m_188501_() { return random().nextFloat(); }
    default double m_188500_() { return random().nextDouble(); }
    default boolean m_188499_() { return random().nextBoolean(); }
    default int m_188503_(int bound) { return random().nextInt(bound); }
    default long m_188505_() { return random().nextLong(); }
    default int nextInt() { return random().nextInt(); }
    default int nextInt(int min, int max) { return min + random().nextInt(max - min); }
    default double nextGaussian() { return random().nextGaussian(); }
}

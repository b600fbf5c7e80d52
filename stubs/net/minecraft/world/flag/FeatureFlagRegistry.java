// Stand-in for Minecraft 1.20.1's net.minecraft.world.flag.FeatureFlagRegistry (host; plain, no vanilla gameplay).
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();
    public FeatureFlagSet m_247355_() { return all; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.flag.FeatureFlagSet (host; plain, no vanilla gameplay).
package net.minecraft.world.flag;

public final class FeatureFlagSet {}

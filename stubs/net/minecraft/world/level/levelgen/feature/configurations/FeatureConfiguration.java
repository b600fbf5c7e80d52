// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {}

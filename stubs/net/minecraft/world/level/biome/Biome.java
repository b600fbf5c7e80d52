// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.biome.Biome (host; plain, no vanilla gameplay).
package net.minecraft.world.level.biome;

public class Biome {}

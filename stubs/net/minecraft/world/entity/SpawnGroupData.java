// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.SpawnGroupData (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
public interface SpawnGroupData {}

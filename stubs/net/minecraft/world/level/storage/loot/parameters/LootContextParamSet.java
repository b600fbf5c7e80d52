// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet (host; named only).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets (host; plain, no vanilla gameplay).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity"), f_81421_ = new LootContextParamSet("minecraft:block");
}

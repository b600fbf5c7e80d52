// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.functions.LootItemFunction (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder { JsonObject toJson(); }
}

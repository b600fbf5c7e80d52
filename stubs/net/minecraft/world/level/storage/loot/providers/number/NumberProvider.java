// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.providers.number.NumberProvider (host; plain, no vanilla gameplay).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider { JsonElement toJson(); }

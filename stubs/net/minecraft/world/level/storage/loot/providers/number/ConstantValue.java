// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.providers.number.ConstantValue (host; plain, no vanilla gameplay).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }
    @Override public JsonElement toJson() { return new JsonPrimitive(value); }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.providers.number.UniformGenerator (host; plain, no vanilla gameplay).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record UniformGenerator(float min, float max) implements NumberProvider {
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }
    @Override public JsonElement toJson() { JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:uniform"); o.addProperty("min", min); o.addProperty("max", max); return o; }
}

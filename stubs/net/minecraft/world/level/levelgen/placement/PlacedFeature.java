// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.PlacedFeature (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    /** Host: the datapack JSON; the feature is written by its key. */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("feature", feature.m_203543_().map(k -> k.location().toString()).orElseThrow());
        JsonArray a = new JsonArray(); placement.forEach(p -> a.add(p.toJson())); o.add("placement", a);
        return o;
    }
}

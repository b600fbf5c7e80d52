// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.feature.ConfiguredFeature (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /** Host: the datapack JSON (config written by the feature's codec). */
    public JsonObject toJson() { JsonObject o = new JsonObject(); o.addProperty("type", String.valueOf(ForgeRegistries.FEATURES.getKey(feature))); o.add("config", feature.codec.encodeStart(JsonOps.INSTANCE, config).orThrow()); return o; }
}

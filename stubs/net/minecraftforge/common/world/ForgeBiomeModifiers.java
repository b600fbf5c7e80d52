// Stand-in for Forge's net.minecraftforge.common.world.ForgeBiomeModifiers (host; plain records that write their JSON).
package net.minecraftforge.common.world;

import com.google.gson.*;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ForgeBiomeModifiers {
    private ForgeBiomeModifiers() {}

    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
        /**
         * toJson is no part of Forge's BiomeModifier, which is written through its codec, but the
         * data run here writes this form.
         */
        @Override public JsonElement toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", "forge:add_features");
            o.add("biomes", ids(biomes));
            o.add("features", ids(features));
            o.addProperty("step", step.name().toLowerCase(java.util.Locale.ROOT));
            return o;
        }
    }

    /** One id as a string, several as an array. */
    static JsonElement ids(HolderSet<?> set) {
        JsonArray a = new JsonArray();
        for (Holder<?> h : set) a.add(h.m_203543_().map(k -> k.location().toString()).orElseThrow(() -> new IllegalStateException("Unnamed holder " + h)));
        return a.size() == 1 ? a.get(0) : a;
    }
}

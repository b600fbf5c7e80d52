// Stand-in for Forge's net.minecraftforge.common.world.BiomeModifier (host; data-run JSON only, no biome modification).
package net.minecraftforge.common.world;

import com.google.gson.JsonElement;

public interface BiomeModifier {
    /** Host: the datapack JSON of this modifier, as written by the data run. */
    JsonElement toJson();
}

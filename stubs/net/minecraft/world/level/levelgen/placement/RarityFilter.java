// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.RarityFilter (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class RarityFilter extends PlacementModifier {
    public final int chance;
    private RarityFilter(int chance) { this.chance = chance; }
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
    @Override public JsonObject toJson() { JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:rarity_filter"); o.addProperty("chance", chance); return o; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.InSquarePlacement (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();
    public static InSquarePlacement m_191715_() { return INSTANCE; }
    @Override public JsonObject toJson() { JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:in_square"); return o; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.PlacementModifier (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    public abstract JsonObject toJson();
}

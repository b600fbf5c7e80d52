// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.PlacementModifier (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class PlacementModifier {
    public abstract JsonObject toJson();
    /** Host: the positions this modifier turns one position into (world generation). */
    public abstract Stream<BlockPos> getPositions(RandomSource random, BlockPos pos);
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.RarityFilter (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class RarityFilter extends PlacementModifier {
    public final int chance;
    private RarityFilter(int chance) { this.chance = chance; }
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
    /**
     * Keeps the position with chance 1/chance, as vanilla does, but takes no placement context
     * argument.
     */
    @Override public Stream<BlockPos> getPositions(RandomSource random, BlockPos pos) { return random.m_188501_() < 1.0F / chance ? Stream.of(pos) : Stream.empty(); }
    @Override public JsonObject toJson() { JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:rarity_filter"); o.addProperty("chance", chance); return o; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.placement.InSquarePlacement (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();
    public static InSquarePlacement m_191715_() { return INSTANCE; }
    @Override public Stream<BlockPos> getPositions(RandomSource random, BlockPos pos) { return Stream.of(pos.m_7918_(random.m_188503_(16), 0, random.m_188503_(16))); }
    @Override public JsonObject toJson() { JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:in_square"); return o; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.SpawnPlacements (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
/**
 * Registering the same type twice silently replaces the earlier entry here, whereas the public
 * class throws on a duplicate.
 */
public class SpawnPlacements {
    public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA }
    @FunctionalInterface public interface SpawnPredicate<T extends Entity> { boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random); }
    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}
    public static final Map<EntityType<?>, Data> DATA = new HashMap<>();
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) { DATA.put(type, new Data(placement, heightmap, predicate)); }
    public static Type m_21752_(EntityType<?> type) { Data d = DATA.get(type); return d == null ? Type.NO_RESTRICTIONS : d.placement(); }
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { Data d = DATA.get(type); return d == null || ((SpawnPredicate<T>) d.predicate()).m_217080_(type, level, reason, pos, random); }
}

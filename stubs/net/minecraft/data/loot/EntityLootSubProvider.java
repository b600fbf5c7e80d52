// Stand-in for Minecraft 1.20.1's net.minecraft.data.loot.EntityLootSubProvider (host; every known entity type needs a table).
package net.minecraft.data.loot;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;
public abstract class EntityLootSubProvider implements LootTableSubProvider {
    protected final FeatureFlagSet enabledFeatures;
    private final Map<EntityType<?>, LootTable.Builder> map = new LinkedHashMap<>();
    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) { this.enabledFeatures = enabledFeatures; }
    public abstract void m_246942_();
    protected Stream<EntityType<?>> getKnownEntityTypes() { return ForgeRegistries.ENTITY_TYPES.getValues().stream(); }
    protected void m_245309_(EntityType<?> type, LootTable.Builder builder) { map.put(type, builder); }
    public static ResourceLocation tableId(EntityType<?> type) { ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type); return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_()); }
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> out) {
        m_246942_();
        // Every known entity type needs a table here, whereas vanilla demands tables only for
        // enabled types that can carry loot tables and skips the rest.
        getKnownEntityTypes().forEach(type -> {
            LootTable.Builder b = map.remove(type);
            if (b == null) throw new IllegalStateException("Missing loottable '" + tableId(type) + "' for '" + ForgeRegistries.ENTITY_TYPES.getKey(type) + "'");
            out.accept(tableId(type), b);
        });
        if (!map.isEmpty()) throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + map.keySet());
    }
}

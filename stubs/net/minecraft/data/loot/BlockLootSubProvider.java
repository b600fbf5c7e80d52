// Stand-in for Minecraft 1.20.1's net.minecraft.data.loot.BlockLootSubProvider (host; every known block needs a table).
package net.minecraft.data.loot;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.ForgeRegistries;
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant; protected final FeatureFlagSet enabledFeatures;
    protected final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) { this.explosionResistant = explosionResistant; this.enabledFeatures = enabledFeatures; }
    protected abstract void m_245660_();
    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }
    protected void m_247577_(Block block, LootTable.Builder builder) { map.put(tableId(block), builder); }
    protected LootTable.Builder m_247033_(ItemLike item) { return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(item))); }
    public static ResourceLocation tableId(Block block) { ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block); return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()); }
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> out) {
        m_245660_();
        // Every known block must have a table here, whereas vanilla skips blocks disabled by the
        // feature flags and blocks whose loot table is the empty one, such as air.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block); LootTable.Builder b = map.remove(id);
            if (b == null) throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            out.accept(id, b);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }
}

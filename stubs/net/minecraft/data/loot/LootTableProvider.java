// Stand-in for Minecraft 1.20.1's net.minecraft.data.loot.LootTableProvider (host; writes each sub-provider's tables as JSON).
package net.minecraft.data.loot;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider; private final Set<ResourceLocation> requiredTables; private final List<SubProviderEntry> subProviders;
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables"); this.requiredTables = requiredTables; this.subProviders = subProviders;
    }
    public CompletableFuture<?> run(CachedOutput output) {
        Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
        for (SubProviderEntry e : subProviders) e.provider().get().generate((id, b) -> { if (tables.put(id, b.m_79165_(e.paramSet())) != null) throw new IllegalStateException("Duplicate loot table " + id); });
        // Only the required ids are checked here, whereas vanilla also validates every table
        // against its parameter set before writing.
        for (ResourceLocation id : requiredTables) if (!tables.containsKey(id)) throw new IllegalStateException("Missing built-in table: " + id);
        List<CompletableFuture<?>> jobs = new ArrayList<>();
        tables.forEach((id, b) -> jobs.add(DataProvider.saveStable(output, b.toJson(), pathProvider.json(id))));
        return CompletableFuture.allOf(jobs.toArray(CompletableFuture[]::new));
    }
    public String m_6055_() { return "Loot Tables"; }
    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}

// Stand-in for Minecraft 1.20.1's net.minecraft.data.tags.TagsProvider (host; writes data/<ns>/tags/<registry>/<tag>.json).
package net.minecraft.data.tags;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
/**
 * Each tag's entries are written exactly as appended, and nothing checks that the listed elements
 * or tags exist. The game's provider fails the run when a reference cannot be resolved.
 */
public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider; protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider; protected final String modId; protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper helper) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().m_135815_());
        this.registryKey = registryKey; this.lookupProvider = lookupProvider; this.modId = modId; existingFileHelper = helper;
    }
    protected abstract void m_6577_(HolderLookup.Provider provider);
    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new ArrayList<>())); }
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(p -> {
            builders.clear(); m_6577_(p); List<CompletableFuture<?>> jobs = new ArrayList<>();
            builders.forEach((id, values) -> { JsonObject o = new JsonObject(); o.addProperty("replace", false); JsonArray a = new JsonArray(); values.forEach(a::add); o.add("values", a);
                jobs.add(DataProvider.saveStable(output, o, pathProvider.json(id))); });
            return CompletableFuture.allOf(jobs.toArray(CompletableFuture[]::new));
        });
    }
    public String m_6055_() { return "Tags for " + registryKey.location() + " mod id " + modId; }
    public static class TagAppender<T> {
        private final List<String> values;
        protected TagAppender(List<String> values) { this.values = values; }
        public TagAppender<T> m_255204_(ResourceKey<T> key) { values.add(key.location().toString()); return this; }
        public TagAppender<T> addTag(TagKey<T> tag) { values.add("#" + tag.location()); return this; }
    }
}

// Stand-in for Forge's net.minecraftforge.common.data.DatapackBuiltinEntriesProvider (host; runs the bootstraps and writes data/<ns>/<registry>/<name>.json).
package net.minecraftforge.common.data;

import com.google.gson.JsonElement;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The registries future is ignored here, while Forge builds the written entries on top of that
     * lookup.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output; this.builder = datapackEntriesBuilder; this.modIds = Set.copyOf(modIds);
    }

    @Override public CompletableFuture<?> run(CachedOutput cache) {
        List<CompletableFuture<?>> out = new ArrayList<>();
        builder.build().forEach((registry, entries) -> {
            ResourceLocation r = registry.location();
            String dir = r.m_135827_().equals("minecraft") ? r.m_135815_() : r.m_135827_() + "/" + r.m_135815_();
            PackOutput.PathProvider path = output.createPathProvider(PackOutput.Target.DATA_PACK, dir);
            entries.forEach((key, value) -> {
                if (modIds.contains(key.location().m_135827_())) out.add(DataProvider.saveStable(cache, toJson(value), path.json(key.location())));
            });
        });
        return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
    }

    /** A value's datapack form: BiomeModifier.toJson, or a public toJson() returning JsonElement on the value's class. */
    private static JsonElement toJson(Object value) {
        if (value instanceof BiomeModifier m) return m.toJson();
        try {
            Method m = value.getClass().getMethod("toJson");
            if (JsonElement.class.isAssignableFrom(m.getReturnType())) return (JsonElement) m.invoke(value);
        } catch (ReflectiveOperationException ignored) {}
        // Forge encodes entries with each registry's codec, so a value it could write still ends
        // here when its class has no toJson.
        throw new IllegalStateException("No JSON form for " + value.getClass().getName());
    }

    @Override public String m_6055_() { return "Registries"; }
}

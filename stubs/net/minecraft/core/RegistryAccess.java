// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess (host; data-driven registries, damage types read from data/<ns>/damage_type/<name>.json; unknown ones are missing).
package net.minecraft.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess implements HolderLookup.Provider {
    public static final RegistryAccess HOST = new RegistryAccess();
    public final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // Any registry key gets a new, empty registry here, whereas vanilla registryOrThrow throws
        // for a registry that is not present.
        return (Registry<E>) registries.computeIfAbsent(key, k -> { Registry<Object> r = new Registry<>((ResourceKey<Registry<Object>>) k); if (k == Registries.f_268580_) r.loader = RegistryAccess::damageType; return r; });
    }
    @Override public <T> HolderLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> key) { return m_175515_(key); }
    public static JsonObject readJson(String path) {
        try (InputStream in = RegistryAccess.class.getResourceAsStream("/" + path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) { throw new IllegalStateException("Bad data file " + path, e); }
    }
    private static Object damageType(ResourceLocation id) {
        JsonObject j = readJson("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json");
        if (j == null) return null;
        return new DamageType(j.get("message_id").getAsString(), j.has("exhaustion") ? j.get("exhaustion").getAsFloat() : 0.0F);
    }
}

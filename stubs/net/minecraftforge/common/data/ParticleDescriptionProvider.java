// Stand-in for Forge's net.minecraftforge.common.data.ParticleDescriptionProvider (host; writes assets/<ns>/particles/<name>.json).
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleDescriptionProvider implements DataProvider {
    private final PackOutput.PathProvider particlesPath;
    protected final ExistingFileHelper fileHelper;
    private final Map<ResourceLocation, List<String>> descriptions = new LinkedHashMap<>();

    protected ParticleDescriptionProvider(PackOutput output, ExistingFileHelper fileHelper) {
        this.particlesPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "particles");
        this.fileHelper = fileHelper;
    }

    protected abstract void addDescriptions();

    protected void sprite(ParticleType<?> type, ResourceLocation texture) { spriteSet(type, List.of(texture)); }
    protected void spriteSet(ParticleType<?> type, ResourceLocation baseName, int numOfTextures, boolean reverse) {
        List<ResourceLocation> l = new ArrayList<>();
        for (int i = 0; i < numOfTextures; i++) l.add(new ResourceLocation(baseName.m_135827_(), baseName.m_135815_() + "_" + (reverse ? numOfTextures - 1 - i : i)));
        spriteSet(type, l);
    }
    protected void spriteSet(ParticleType<?> type, ResourceLocation texture, ResourceLocation... textures) {
        List<ResourceLocation> l = new ArrayList<>(List.of(texture)); l.addAll(List.of(textures)); spriteSet(type, l);
    }
    protected void spriteSet(ParticleType<?> type, Iterable<ResourceLocation> textures) {
        ResourceLocation id = Objects.requireNonNull(ForgeRegistries.PARTICLE_TYPES.getKey(type), "Particle type is not registered");
        List<String> names = new ArrayList<>();
        for (ResourceLocation t : textures) {
            if (!fileHelper.exists(t, "assets", ".png", "textures/particle")) throw new IllegalArgumentException("Texture '" + t + "' does not exist");
            names.add(t.toString());
        }
        if (names.isEmpty()) throw new IllegalArgumentException("No textures for " + id);
        if (descriptions.putIfAbsent(id, names) != null) throw new IllegalArgumentException("Particle " + id + " already has a description");
    }

    @Override public CompletableFuture<?> run(CachedOutput output) {
        descriptions.clear();
        addDescriptions();
        List<CompletableFuture<?>> out = new ArrayList<>();
        descriptions.forEach((id, names) -> {
            JsonArray a = new JsonArray(); names.forEach(a::add);
            JsonObject o = new JsonObject(); o.add("textures", a);
            out.add(DataProvider.saveStable(output, o, particlesPath.json(id)));
        });
        return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
    }

    @Override public String m_6055_() { return "Particle Descriptions"; }
}

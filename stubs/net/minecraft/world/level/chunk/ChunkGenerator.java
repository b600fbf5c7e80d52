// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.chunk.ChunkGenerator (host; a flat grass-on-dirt chunk of one biome, then the placed features biome modifiers add to it, read from the data packs on the classpath).
package net.minecraft.world.level.chunk;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ChunkGenerator {
    private final List<Path> packs = new ArrayList<>();
    private final List<JsonObject> modifiers;
    public ChunkGenerator() {
        try { for (URL u : Collections.list(ChunkGenerator.class.getClassLoader().getResources("data"))) packs.add(Path.of(u.toURI()).getParent()); }
        catch (IOException | URISyntaxException e) { throw new IllegalStateException(e); }
        modifiers = files("forge/biome_modifier");
    }

    public void generate(ServerLevel level, int chunkX, int chunkZ, ResourceKey<Biome> biome) {
        int x0 = chunkX * 16, z0 = chunkZ * 16, top = level.floorY - 1;
        for (int x = x0; x < x0 + 16; x++) for (int z = z0; z < z0 + 16; z++) for (int y = top - 2; y <= top; y++) level.m_7731_(new BlockPos(x, y, z), (y == top ? Blocks.f_50440_ : Blocks.f_50493_).m_49966_(), 2);
        // Only forge:add_features entries act here, their step field is ignored and a "#" biome
        // tag string never equals a biome id, whereas Forge resolves tags and Minecraft places
        // features step by step.
        for (JsonObject m : modifiers)
            if (m.get("type").getAsString().equals("forge:add_features") && ids(m.get("biomes")).contains(biome.location().toString()))
                for (String f : ids(m.get("features"))) place(level, read("worldgen/placed_feature", f), new BlockPos(x0, 0, z0));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void place(ServerLevel level, JsonObject placed, BlockPos origin) {
        JsonObject configured = read("worldgen/configured_feature", placed.get("feature").getAsString());
        Feature feature = Objects.requireNonNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation(configured.get("type").getAsString())), "Unknown feature " + configured.get("type"));
        Object config = feature.codec.parse(JsonOps.INSTANCE, configured.get("config")).orThrow();
        Stream<BlockPos> at = Stream.of(origin);
        for (JsonElement e : placed.getAsJsonArray("placement")) { PlacementModifier p = modifier(e.getAsJsonObject()); at = at.flatMap(pos -> p.getPositions(level.f_46441_, pos)); }
        at.forEach(pos -> feature.m_142674_(new FeaturePlaceContext(level, level.f_46441_, pos, (net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration) config)));
    }

    /**
     * Only these two placement types are read and any other throws, whereas Minecraft decodes
     * every registered placement modifier type.
     */
    private static PlacementModifier modifier(JsonObject o) {
        return switch (o.get("type").getAsString()) {
            case "minecraft:rarity_filter" -> RarityFilter.m_191900_(o.get("chance").getAsInt());
            case "minecraft:in_square" -> InSquarePlacement.m_191715_();
            default -> throw new IllegalArgumentException("Unknown placement " + o);
        };
    }

    private static List<String> ids(JsonElement e) { List<String> l = new ArrayList<>(); if (e.isJsonArray()) e.getAsJsonArray().forEach(i -> l.add(i.getAsString())); else l.add(e.getAsString()); return l; }

    private JsonObject read(String kind, String id) {
        ResourceLocation r = new ResourceLocation(id);
        for (Path p : packs) { Path f = p.resolve("data/" + r.m_135827_() + "/" + kind + "/" + r.m_135815_() + ".json"); if (Files.exists(f)) return parse(f); }
        throw new IllegalStateException("Missing " + kind + " " + id);
    }

    private List<JsonObject> files(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (Path p : packs) try (Stream<Path> s = Files.exists(p.resolve("data")) ? Files.list(p.resolve("data")) : Stream.empty()) {
            for (Path ns : s.toList()) if (Files.isDirectory(ns.resolve(kind))) try (Stream<Path> f = Files.list(ns.resolve(kind))) { f.sorted().forEach(x -> out.add(parse(x))); }
        } catch (IOException e) { throw new IllegalStateException(e); }
        return out;
    }

    private static JsonObject parse(Path f) { try { return JsonParser.parseString(Files.readString(f)).getAsJsonObject(); } catch (IOException e) { throw new IllegalStateException(e); } }
}

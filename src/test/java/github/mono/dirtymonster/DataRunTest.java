package github.mono.dirtymonster;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** S3: the data run's files; G20: the mud patch its biome modifier adds to swamp chunks. */
class DataRunTest {
    @TempDir static Path out;

    @BeforeAll
    static void dataRun() { net.minecraft.data.Main.main(new String[]{"--output", out.toString()}); }

    static JsonObject json(String path) throws Exception { return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject(); }

    @Test
    void dataRunWritesEveryProvidersFiles() throws Exception {
        for (String lang : List.of("en_us", "ru_ru", "uk_ua")) assertTrue(json("assets/dirtymonster/lang/" + lang + ".json").has("commands.dirtymonster.spawnmudturtle.success"));
        assertEquals("dirtymonster:item/shell", json("assets/dirtymonster/models/item/shell.json").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals(6, json("assets/dirtymonster/particles/mud.json").getAsJsonArray("textures").size());
        assertTrue(json("assets/dirtymonster/blockstates/morning_star_core.json").toString().contains("dirtymonster:block/morning_star_core"));
        assertTrue(json("data/dirtymonster/loot_tables/entities/gritshell.json").toString().contains("{Shell:1b}"));
        assertTrue(json("data/dirtymonster/loot_tables/blocks/morning_star_core.json").toString().contains("dirtymonster:morning_star_core"));
        for (String r : List.of("combat/morning_star", "misc/morning_star_core", "combat/shell")) {
            assertEquals("dirtymonster:" + r.substring(r.indexOf('/') + 1), json("data/dirtymonster/recipes/" + r.substring(r.indexOf('/') + 1) + ".json").getAsJsonObject("result").get("item").getAsString());
            assertTrue(Files.exists(out.resolve("data/dirtymonster/advancements/recipes/" + r + ".json")));
        }
        assertEquals("minecraft:iron_nugget", json("data/dirtymonster/recipes/morning_star.json").getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals("dirtymonster:mud_patch", json("data/dirtymonster/worldgen/configured_feature/mud_patch.json").get("type").getAsString());
        assertEquals(100, json("data/dirtymonster/worldgen/placed_feature/mud_patch.json").getAsJsonArray("placement").get(0).getAsJsonObject().get("chance").getAsInt());
        assertEquals("minecraft:swamp", json("data/dirtymonster/forge/biome_modifier/add_mud_patch.json").get("biomes").getAsString());
        assertEquals("dirtymonster:mud", json("data/minecraft/tags/damage_type/is_projectile.json").getAsJsonArray("values").get(0).getAsString());
    }

    @Test
    void mudPatchGrowsInSwampChunksOnly() {
        ChunkGenerator generator = new ChunkGenerator(out);
        ResourceKey<Biome> plains = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains"));
        ServerLevel swamp = TestHost.server().m_129783_(), other = TestHost.server().m_129783_();
        swamp.f_46441_.setSeed(7);
        other.f_46441_.setSeed(7);
        int chunks = 0;
        while (swamp.entities.isEmpty() && chunks < 2000) generator.generate(swamp, chunks++, 0, Biomes.f_48207_);
        for (int i = 0; i < chunks; i++) generator.generate(other, i, 0, plains);
        MudTurtle turtle = assertInstanceOf(MudTurtle.class, swamp.entities.get(0));
        assertEquals(1, swamp.entities.size());
        assertTrue(MudTurtle.HIDE.get(turtle));
        assertSame(Blocks.f_220864_, swamp.m_8055_(turtle.m_20183_().m_7495_()).m_60734_());
        long mud = 0, coarse = 0;
        for (Map.Entry<BlockPos, BlockState> e : swamp.blocks.entrySet()) {
            boolean m = e.getValue().m_60734_() == Blocks.f_220864_, c = e.getValue().m_60734_() == Blocks.f_50546_;
            if (m || c) assertTrue(Math.hypot(e.getKey().m_123341_() - turtle.m_20185_() + 0.5, e.getKey().m_123343_() - turtle.m_20189_() + 0.5) <= 4);
            if (m) mud++;
            if (c) coarse++;
        }
        assertTrue(mud >= 29 && coarse > 0, mud + " mud, " + coarse + " coarse dirt");
        assertTrue(other.entities.isEmpty());
        assertTrue(other.blocks.values().stream().noneMatch(s -> s.m_60734_() == Blocks.f_220864_ || s.m_60734_() == Blocks.f_50546_));
    }
}

/*
 * Runs the data generator once into a temporary folder and checks its output three ways. One test
 * samples a JSON file from each kind of provider, one compares every written file with the copy
 * under src/generated/resources, and one starts a swamp world and a plains world to check where
 * hidden gritshells and mud patches appear.
 */
package github.mono.dirtymonster;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run's files, shipped with the mod, and the mud patch its biome modifier adds to the swamp chunks a start generates. */
class DataRunTest {
    @TempDir static Path out;

    /**
     * Runs before any test, so every test reads the output of the same single run.
     */
    @BeforeAll
    static void dataRun() { net.minecraft.data.Main.main(new String[]{"--output", out.toString()}); }

    /**
     * Fails the test if the file is missing or its top level is not a JSON object.
     */
    static JsonObject json(String path) throws Exception { return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject(); }

    @Test
    void dataRunWritesEveryProvidersFiles() throws Exception {
        // Each of the three language files must define the success key of the spawn command.
        for (String lang : List.of("en_us", "ru_ru", "uk_ua")) assertTrue(json("assets/dirtymonster/lang/" + lang + ".json").has("commands.dirtymonster.spawnmudturtle.success"));
        assertEquals("dirtymonster:item/shell", json("assets/dirtymonster/models/item/shell.json").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals(6, json("assets/dirtymonster/particles/mud.json").getAsJsonArray("textures").size());
        assertTrue(json("assets/dirtymonster/blockstates/morning_star_core.json").toString().contains("dirtymonster:block/morning_star_core"));
        // The turtle's loot table must contain the SNBT text {Shell:1b}, and the block's loot
        // table must name the core item.
        assertTrue(json("data/dirtymonster/loot_tables/entities/gritshell.json").toString().contains("{Shell:1b}"));
        assertTrue(json("data/dirtymonster/loot_tables/blocks/morning_star_core.json").toString().contains("dirtymonster:morning_star_core"));
        // Each entry is category/name. The recipe file uses the name alone, for example
        // combat/morning_star gives recipes/morning_star.json with result
        // dirtymonster:morning_star. The unlock advancement keeps the category:
        // advancements/recipes/combat/morning_star.json.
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
    void modShipsWhatTheDataRunWrites() throws Exception {
        // Files.walk holds directory handles, so try-with-resources closes it. A written file with
        // no shipped copy makes readString throw, and a mismatch reports the file's path.
        try (Stream<Path> files = Files.walk(out)) {
            for (Path f : files.filter(Files::isRegularFile).toList())
                assertEquals(Files.readString(f), Files.readString(Path.of("src/generated/resources").resolve(out.relativize(f).toString())), f.toString());
        }
    }

    @Test
    void serverStartGrowsMudPatchesInSwampOnly() {
        MinecraftServer swamp = TestHost.server();
        // A fixed seed, set before generation, keeps the turtle and block layout the same on every
        // run.
        swamp.m_129783_().f_46441_.setSeed(7);
        swamp.prepareLevels(new String[]{"--biome", "minecraft:swamp"});
        ServerLevel level = swamp.m_129783_();
        // At least one entity must spawn, and each must be a hidden MudTurtle standing on mud.
        assertFalse(level.entities.isEmpty());
        for (Entity e : level.entities) {
            MudTurtle turtle = assertInstanceOf(MudTurtle.class, e);
            assertTrue(MudTurtle.HIDE.get(turtle));
            assertSame(Blocks.f_220864_, level.m_8055_(turtle.m_20183_().m_7495_()).m_60734_());
        }
        long mud = 0, coarse = 0;
        for (Map.Entry<BlockPos, BlockState> e : level.blocks.entrySet()) {
            boolean m = e.getValue().m_60734_() == Blocks.f_220864_, c = e.getValue().m_60734_() == Blocks.f_50546_;
            // Every mud or coarse dirt block must lie within 4 blocks horizontally of some turtle;
            // adding 0.5 measures from the block's centre rather than its corner.
            if (m || c) assertTrue(level.entities.stream().anyMatch(t -> Math.hypot(e.getKey().m_123341_() - t.m_20185_() + 0.5, e.getKey().m_123343_() - t.m_20189_() + 0.5) <= 4));
            if (m) mud++;
            if (c) coarse++;
        }
        // Needs at least 29 mud blocks per turtle plus some coarse dirt; with two turtles that
        // means 58 or more mud blocks.
        assertTrue(mud >= 29 * level.entities.size() && coarse > 0, mud + " mud, " + coarse + " coarse dirt");
        MudTurtle first = (MudTurtle) level.entities.get(0);
        // A player joins 2 blocks away along x, and within 10 ticks the first turtle must leave
        // hiding. The loop stops as soon as HIDE clears.
        TestHost.join(swamp, first.m_20185_() + 2, first.m_20186_(), first.m_20189_());
        for (int i = 0; i < 10 && MudTurtle.HIDE.get(first); i++) TestHost.tick(swamp, 1);
        assertFalse(MudTurtle.HIDE.get(first), "emerges like a spawned one");

        MinecraftServer plains = TestHost.server();
        plains.prepareLevels(new String[]{"--biome", "minecraft:plains"});
        // The plains world must have no turtles, grass at (0, 63, 0) and no mud or coarse dirt
        // anywhere.
        assertTrue(plains.m_129783_().entities.isEmpty());
        assertSame(Blocks.f_50440_, plains.m_129783_().m_8055_(new BlockPos(0, 63, 0)).m_60734_());
        assertTrue(plains.m_129783_().blocks.values().stream().noneMatch(b -> b.m_60734_() == Blocks.f_220864_ || b.m_60734_() == Blocks.f_50546_));
    }
}

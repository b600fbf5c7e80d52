/*
 * Every test shares one client, integrated server and joined player, all created in @BeforeAll, so
 * a tag or entity left by one test is still there for the next. The tests check packets both ways,
 * entity data on the client copy, save and load, scheduler timing, and that each channel refuses
 * the other channel's packet.
 */
package github.mono.dirtymonster;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.io.network.packet.CompoundTagSyncPacket;
import github.mono.dirtymonster.io.network.packet.ToggleShellPacket;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.client.camera.ShakeData;
import org.reaper.skulllib.client.camera.ShakeType;
import org.reaper.skulllib.core.scheduler.*;
import org.reaper.skulllib.io.network.packet.ScreenShakePacket;
import org.reaper.skulllib.server.tag.IEntityData;

/** Packets cross as bytes between the integrated server and the client side; entity data, tags and the scheduler. */
class NetworkTest {
    static Minecraft mc; static MinecraftServer server; static ServerPlayer sp;

    @BeforeAll
    static void start() {
        // The client dist is set before ModLoader loads for the client, so both agree on the side.
        FMLEnvironment.dist = Dist.CLIENT;
        mc = new Minecraft(854, 480);
        ModLoader.load(Dist.CLIENT);
        server = new MinecraftServer();
        sp = Main.join(mc, server);
    }

    /**
     * Reads the mod's per-entity tag; the server entity and its client copy each hold their own
     * tag.
     */
    static CompoundTag data(Entity e) { return ((IEntityData<?>) e).getModEntityData(); }

    @Test
    void toggleShellFromTheClientSetsHidingOnTheServerPlayer() {
        // The server tag is checked right after the send with no tick, so the packet is handled
        // within the send call.
        DirtyMonster.NETWORK.sendToServer(new ToggleShellPacket(true));
        assertTrue(data(sp).m_128471_("DMIsHidingInShell"));
        assertFalse(data(mc.f_91074_).m_128471_("DMIsHidingInShell"), "the client copy keeps its own tag");
    }

    @Test
    void compoundTagSyncCarriesTheServerTagToTheClientPlayer() {
        ((IEntityData<?>) sp).modifyDirty(t -> t.m_128405_("DMMuddyTicks", 50));
        // One server tick counts DMMuddyTicks down from 50 to 49 and syncs it, so the client sees
        // 49, not 50.
        server.tickServer();
        assertEquals(49, data(mc.f_91074_).m_128451_("DMMuddyTicks"));
    }

    @Test
    void entityTagReachesTheClientCopyAndSurvivesSaveAndLoad() {
        server.runCommand("spawnmudturtle 20 64 20");
        MudTurtle turtle = (MudTurtle) server.m_129783_().entities.stream().filter(e -> e instanceof MudTurtle).findFirst().orElseThrow();
        // One frame lets the client receive the spawn, so a copy exists under the same entity id.
        Main.runFrame(mc, server, sp);
        MudTurtle copy = (MudTurtle) mc.f_91073_.m_6815_(turtle.m_19879_());
        // The value set on the server turtle is read on the copy with no further frame or tick.
        MudTurtle.SHELL_HEALTH.set(turtle, 17);
        assertEquals(17, MudTurtle.SHELL_HEALTH.get(copy));
        MudTurtle loaded = (MudTurtle) turtle.m_6095_().m_20615_(server.m_129783_());
        // Saves the turtle into a fresh tag and loads it into a new instance; both SHELL_HEALTH
        // and HIDE must come back.
        loaded.m_20258_(turtle.m_20240_(new CompoundTag()));
        assertEquals(17, MudTurtle.SHELL_HEALTH.get(loaded));
        assertTrue(MudTurtle.HIDE.get(loaded));
    }

    @Test
    void scheduledTaskRunsAfterItsDelayInServerTicks() {
        int[] ran = {0};
        // The task is due after 20 server ticks. After 19 ticks it has not run; after 2 more, 21
        // in all, it has run exactly once.
        SLIBScheduler.INSTANCE.runOnce(TaskSide.SERVER, TaskThreadMode.MAIN_SERVER_THREAD, TaskPriority.NORMAL, 20L, () -> ran[0]++);
        TestHost.tick(server, 19);
        assertEquals(0, ran[0]);
        TestHost.tick(server, 2);
        assertEquals(1, ran[0]);
    }

    @Test
    void packetOnAChannelThatNeverRegisteredItFails() {
        // Each channel refuses a packet type registered only on the other channel and throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> SkullLIB.NETWORK.sendToClient(sp, new CompoundTagSyncPacket(sp.m_19879_(), new CompoundTag())));
        assertThrows(IllegalStateException.class, () -> DirtyMonster.NETWORK.sendToClient(sp, new ScreenShakePacket(new ShakeData(ShakeType.RANDOM))));
    }
}

/*
 * Tests the Gritshell (MudTurtle) on a running test server: the spawnmudturtle command and its
 * failure messages, the hidden state that ignores hits until a close player or a broken block
 * nearby wakes it, sitting to heal, the water navigation swap, alerting other Gritshells and
 * carrying the hidden flag in the spawn packet. The spawn helper runs the command and returns the
 * newest turtle. HIDE, SHELL and SIT are static fields imported from MudTurtle that read and set
 * each flag on a given turtle.
 */
package github.mono.dirtymonster.server.entity;

import static github.mono.dirtymonster.server.entity.content.mob.MudTurtle.*;
import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.TestHost;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import github.mono.dirtymonster.server.entity.content.mob.TurtleLegacy;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.entity.InertialNavigation;

/** The Gritshell on the loaded mod's server. */
class GritshellTest {
    static MudTurtle spawn(MinecraftServer server, String pos) {
        // trim turns an empty pos into the bare command; the command must return 1 here.
        assertEquals(1, server.runCommand(("spawnmudturtle " + pos).trim()));
        // reduce keeps the last match, so the turtle just spawned is returned even when earlier
        // ones exist; orElseThrow fails the test if none was added.
        return (MudTurtle) server.m_129783_().entities.stream().filter(e -> e instanceof MudTurtle).reduce((a, b) -> b).orElseThrow();
    }

    static long turtles(Level level) { return level.entities.stream().filter(e -> e instanceof MudTurtle).count(); }

    @Test
    void spawnCommandSpawnsAHiddenGritshellOrSaysWhyNot() {
        MinecraftServer server = TestHost.server();
        CommandSourceStack src = server.createCommandSourceStack();
        assertEquals(1, server.runCommand(src, "spawnmudturtle 3 70 4"));
        assertEquals("commands.dirtymonster.spawnmudturtle.success", src.successes.get(0).getString());
        MudTurtle turtle = (MudTurtle) server.m_129783_().entities.get(0);
        // A freshly spawned turtle is both hidden and wearing its shell.
        assertTrue(HIDE.get(turtle) && SHELL.get(turtle));
        assertEquals(new Vec3(3.5, 70, 4.5), turtle.m_20182_()); // block x/z centred
        assertEquals(new Vec3(0, 64, 0), spawn(server, "").m_20182_()); // no pos: the source's position
        src = server.createCommandSourceStack();
        // y 400 is refused with out_of_bounds and result 0.
        assertEquals(0, server.runCommand(src, "spawnmudturtle 0 400 0"));
        assertEquals("commands.dirtymonster.spawnmudturtle.out_of_bounds", src.failures.get(0).getString());
        // This level overrides m_8860_ to refuse every entity, so the command reports
        // failed_to_add.
        ServerLevel refusing = new ServerLevel(server) { @Override public boolean m_8860_(Entity e) { return false; } };
        src = new CommandSourceStack(refusing, Vec3.f_82478_, 4, null);
        assertEquals(0, server.runCommand(src, "spawnmudturtle 0 64 0"));
        assertEquals("commands.dirtymonster.spawnmudturtle.failed_to_add", src.failures.get(0).getString());
        // A source with permission level 0 gets result 0.
        assertEquals(0, server.runCommand(new CommandSourceStack(server.m_129783_(), Vec3.f_82478_, 0, null), "spawnmudturtle"));
        // Only the first turtle and the no-pos turtle reached the server's level, so the count is
        // 2.
        assertEquals(2, turtles(server.m_129783_()));
    }

    @Test
    void hiddenGritshellIgnoresHitsAndEmergesRoaringWhenAPlayerWalksUp() {
        MinecraftServer server = TestHost.server();
        MudTurtle turtle = spawn(server, "0 64 0");
        ServerPlayer player = TestHost.join(server, 10, 64, 0);
        // While hidden, a player's 10-point hit is refused, health stays 100 and the hitbox is
        // only 0.3 wide.
        assertFalse(turtle.m_6469_(turtle.m_269291_().m_269075_(player), 10));
        assertEquals(100, turtle.m_21223_());
        assertEquals(0.3F, turtle.m_20205_());
        ServerPlayer watcher = TestHost.join(server, 0.7, 64, 0.5);
        watcher.creative = true;
        // The player 9.5 blocks from the turtle's centre does not wake it over these 30 ticks.
        TestHost.tick(server, 30);
        assertTrue(HIDE.get(turtle));
        assertEquals(0.7, watcher.m_20185_(), 1e-9); // a hidden turtle pushes nothing
        // Moving the player to 1.5 blocks from the centre wakes it within 10 ticks, targeting that
        // player and playing emergeAnim.
        player.m_6034_(2, 64, 0);
        for (int i = 0; i < 10 && HIDE.get(turtle); i++) TestHost.tick(server, 1);
        assertFalse(HIDE.get(turtle));
        assertSame(player, turtle.m_5448_());
        assertTrue(turtle.getAnimator().isCurrent(turtle.emergeAnim));
        // Once emerged, the hitbox widens from 0.3 to 2.2.
        assertEquals(2.2F, turtle.m_20205_());
        while (server.m_129783_().sounds.stream().noneMatch(s -> s.sound() == DMSounds.ROAR.get())) TestHost.tick(server, 1);
        assertEquals(40, turtle.emergeAnim.getTick()); // tick 39 ran
        // No mud is thrown by the time of the roar; it appears only within the next 21 ticks.
        assertTrue(server.m_129783_().entities.stream().noneMatch(e -> e instanceof Mud));
        TestHost.tick(server, 21);
        assertTrue(server.m_129783_().entities.stream().anyMatch(e -> e instanceof Mud));
    }

    @Test
    void breakingMudWithinTenBlocksWakesAHiddenGritshell() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        MudTurtle turtle = spawn(server, "0 64 0");
        ServerPlayer player = TestHost.join(server, 30, 64, 0);
        // With the turtle at (0.5, 64, 0.5), the blocks at x 5 and x 6 are within ten blocks and
        // the one at x 12 is not.
        level.m_46597_(new BlockPos(5, 63, 0), Blocks.f_50493_.m_49966_());
        level.m_46597_(new BlockPos(12, 63, 0), Blocks.f_220864_.m_49966_());
        level.m_46597_(new BlockPos(6, 63, 0), Blocks.f_220864_.m_49966_());
        level.destroyBlock(new BlockPos(5, 63, 0), player);  // dirt
        level.destroyBlock(new BlockPos(12, 63, 0), player); // too far
        level.destroyBlock(new BlockPos(6, 63, 0), null);    // no player
        // None of the three breaks woke it: the wrong block, too far away, or no breaking player.
        assertTrue(HIDE.get(turtle));
        // The same block broken again, now by the player, wakes the turtle and makes the breaker
        // its target, even though the player stands about 30 blocks away.
        level.m_46597_(new BlockPos(6, 63, 0), Blocks.f_220864_.m_49966_());
        level.destroyBlock(new BlockPos(6, 63, 0), player);
        assertFalse(HIDE.get(turtle));
        assertSame(player, turtle.m_5448_());
    }

    @Test
    void gritshellSitsHealsAndStandsForATarget() {
        MinecraftServer server = TestHost.server();
        MudTurtle turtle = spawn(server, "0 64 0");
        // Un-hidden at half health, it is ticked up to 2000 times until it sits.
        HIDE.set(turtle, false);
        turtle.m_21153_(50);
        for (int i = 0; i < 2000 && !SIT.get(turtle); i++) TestHost.tick(server, 1);
        assertTrue(SIT.get(turtle));
        assertFalse(turtle.canMove());
        TestHost.tick(server, 200);
        assertTrue(turtle.getAnimator().isCurrent(turtle.sitAnim));
        // Over those 200 sitting ticks it regains more than 3 points, going from 50 to above 53.
        assertTrue(turtle.m_21223_() > 53, "heals while sitting: " + turtle.m_21223_());
        // A player 5.5 blocks away makes it stand within 200 ticks and play upAnim.
        TestHost.join(server, 6, 64, 0);
        for (int i = 0; i < 200 && SIT.get(turtle); i++) TestHost.tick(server, 1);
        assertFalse(SIT.get(turtle));
        assertTrue(turtle.getAnimator().isCurrent(turtle.upAnim));
    }

    @Test
    void gritshellSwapsNavigationInWaterAlertsOthersAndSendsHideInItsSpawnPacket() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        MudTurtle turtle = spawn(server, "0 64 0");
        HIDE.set(turtle, false);
        // Water in the turtle's own block switches it to amphibious navigation with the swim speed
        // modifier after one tick; air switches it back to InertialNavigation and removes the
        // modifier.
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
        TestHost.tick(server, 1);
        assertInstanceOf(AmphibiousPathNavigation.class, turtle.m_21573_());
        assertTrue(turtle.m_21051_(Attributes.f_22279_).m_22109_(turtle.swimSpeedModifier));
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50016_.m_49966_());
        TestHost.tick(server, 1);
        assertInstanceOf(InertialNavigation.class, turtle.m_21573_());
        assertFalse(turtle.m_21051_(Attributes.f_22279_).m_22109_(turtle.swimSpeedModifier));

        // Another Gritshell 40 blocks off along x and a TurtleLegacy 40 along z; after the first
        // turtle is hit, only the Gritshell takes the attacker as its target.
        MudTurtle other = spawn(server, "40 64 0");
        HIDE.set(other, false);
        TurtleLegacy legacy = DMEntities.TURTLE_LEGACY.get().m_20615_(level);
        legacy.m_6034_(0, 64, 40);
        level.m_7967_(legacy);
        ServerPlayer player = TestHost.join(server, -60, 64, 0);
        // With the shell off, m_213860_ gives 50 and a 1-point hit from the player is accepted.
        SHELL.set(turtle, false);
        assertEquals(50, turtle.m_213860_());
        assertTrue(turtle.m_6469_(turtle.m_269291_().m_269075_(player), 1));
        TestHost.tick(server, 1);
        assertSame(player, other.m_5448_());
        assertNull(legacy.m_5448_());

        // Covers the un-hidden turtle and a freshly spawned hidden one, so both flag values must
        // survive writing the packet into a buffer and reading it into a client-side copy.
        for (MudTurtle sent : new MudTurtle[]{turtle, spawn(server, "5 64 5")}) {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            ((ClientboundAddEntityPacket) sent.m_5654_()).write(buf);
            MudTurtle copy = DMEntities.MUD_TURTLE.get().m_20615_(new Level(true));
            copy.m_141965_(new ClientboundAddEntityPacket(new FriendlyByteBuf(buf.array())));
            assertEquals(HIDE.get(sent), HIDE.get(copy));
        }
    }
}

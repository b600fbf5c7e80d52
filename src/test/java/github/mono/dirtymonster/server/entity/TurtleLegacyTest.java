/*
 * Tests that the turtle legacy, spawned at the origin with a player four blocks away, targets that
 * player and lands its bite when its attack animation reaches tick 15. Its hitbox is 0.4 wide
 * during the bite and 2.2 afterwards. A replayed attack with the player six blocks away lands
 * nothing.
 */
package github.mono.dirtymonster.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.TestHost;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.server.entity.content.mob.TurtleLegacy;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The turtle legacy on the dedicated server. */
class TurtleLegacyTest {
    @Test
    void turtleLegacyTargetsAPlayerAndBitesAtAttackTick15WithinFiveBlocks() {
        MinecraftServer server = TestHost.server();
        TurtleLegacy turtle = DMEntities.TURTLE_LEGACY.get().m_20615_(server.m_129783_());
        turtle.m_6034_(0, 64, 0);
        server.m_129783_().m_7967_(turtle);
        ServerPlayer player = TestHost.join(server, 0, 64, 4);
        for (int i = 0; i < 100 && player.m_21188_() == null; i++) TestHost.tick(server, 1);
        assertSame(player, turtle.m_5448_());
        assertSame(turtle, player.m_21188_());
        int hurtAt = player.m_21213_();
        assertEquals(16, turtle.attackAnim.getTick()); // tick 15 ran
        assertEquals(0.4F, turtle.m_20205_());
        turtle.m_21557_(true);
        player.m_6034_(0, 64, 6);
        turtle.getAnimator().play(turtle.attackAnim);
        TestHost.tick(server, 20);
        // The hurt timestamp from the first bite is unchanged, so the replayed bite at six blocks
        // missed.
        assertEquals(hurtAt, player.m_21213_());
        assertEquals(2.2F, turtle.m_20205_());
    }
}

/*
 * Test helpers that load the mod under the dedicated-server side, build a server, add players to
 * its level and advance it tick by tick. Call server() first, because join and tick both work on
 * the server it returns.
 */
package github.mono.dirtymonster;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.ModLoader;

/** Loads the mod as the dedicated server does, then hands tests a server and players on its level. */
public final class TestHost {
    private TestHost() {}

    public static MinecraftServer server() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        return new MinecraftServer();
    }

    public static ServerPlayer join(MinecraftServer server, double x, double y, double z) {
        // The player is added to the server's player list and to the level before the login event
        // is posted, so handlers of that event find it already in both.
        ServerPlayer player = new ServerPlayer(server, server.m_129783_());
        player.m_6034_(x, y, z);
        server.players.add(player);
        server.m_129783_().m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        // A count of zero or less runs no tick.
        for (int i = 0; i < ticks; i++) server.tickServer();
    }
}

/*
 * Holds one client, its integrated server and the joined player in static fields shared by the
 * client tests; start() must run first, and frames() then advances all three one frame per step.
 */
package github.mono.dirtymonster.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.ModLoader;

/** Starts the client with its integrated server as net.minecraft.client.main.Main does, and runs its frames. */
final class ClientHost {
    static Minecraft mc; static MinecraftServer server; static ServerPlayer player;
    private ClientHost() {}
    static void start() {
        mc = new Minecraft(854, 480);
        // The mod loads after the client object exists and before the server is built and the
        // client is set up.
        ModLoader.load(Dist.CLIENT);
        server = new MinecraftServer();
        Main.setupClient(mc);
        player = Main.join(mc, server);
    }
    static void frames(int n) { for (int i = 0; i < n; i++) Main.runFrame(mc, server, player); }
}

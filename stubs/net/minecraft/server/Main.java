// Stand-in for Minecraft 1.20.1's dedicated server start net.minecraft.server.Main (host; loads the mod, ticks 20/s, reads console commands).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.LockSupport;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.ModLoader;

public class Main {
    /**
     * Unlike the game's start, no server.properties or eula.txt is read.
     */
    public static void main(String[] args) throws Exception {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        server.prepareLevels(args);
        Thread ticker = new Thread(() -> {
            long next = System.nanoTime();
            try {
                while (server.running) { server.tickServer(); next += 50_000_000L; LockSupport.parkNanos(next - System.nanoTime()); }
            } catch (Throwable t) { t.printStackTrace(); System.exit(1); }
        }, "Server thread");
        ticker.start();
        System.out.println("Done! Type commands, or \"stop\" to quit.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        boolean stop = false;
        for (String line; !stop && (line = in.readLine()) != null; ) {
            line = line.trim();
            stop = line.equals("stop") || line.equals("/stop");
            if (!line.isEmpty() && !stop) server.pendingCommands.add(line);
        }
        if (!stop) ticker.join(); // as in the game, a closed console leaves the server running; only "stop" ends it
        server.running = false;
        ticker.join();
        for (String c; (c = server.pendingCommands.poll()) != null; ) server.runCommand(c);
        System.out.println("Stopping server");
        System.exit(0);
    }
}

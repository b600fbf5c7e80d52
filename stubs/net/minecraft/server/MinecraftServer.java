// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (host; one overworld, a tick and console commands).
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.reaper.skulllib.core.scheduler.SLIBScheduler;
import org.reaper.skulllib.core.scheduler.TaskSide;

public class MinecraftServer {
    public static MinecraftServer current;
    public final ServerLevel overworld;
    public final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
    public final Commands commands;
    public final Queue<String> pendingCommands = new ConcurrentLinkedQueue<>();
    public volatile boolean running = true;
    public int tickCount;
    /**
     * Only an overworld is built, where the game also creates the nether and end levels.
     */
    public MinecraftServer() { current = this; overworld = new ServerLevel(this); commands = new Commands(); }
    public ServerLevel m_129783_() { return overworld; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(overworld, new Vec3(0, overworld.floorY, 0), 4, null); }
    /** One game tick: queued console commands, START event, the level, the skulllib scheduler, END event. */
    public void tickServer() {
        for (String c; (c = pendingCommands.poll()) != null; ) runCommand(c);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        SLIBScheduler.tick(TaskSide.SERVER);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        tickCount++;
    }
    /** As the game prepares the spawn area before the console opens: with --biome ID, 21 x 21 chunks around spawn of that one biome. */
    public void prepareLevels(String[] args) {
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--biome")) {
            ChunkGenerator generator = new ChunkGenerator();
            ResourceKey<Biome> biome = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(args[i + 1]));
            for (int x = -10; x <= 10; x++) for (int z = -10; z <= 10; z++) generator.generate(overworld, x, z, biome);
            System.out.println("Prepared spawn area: 441 chunks of " + args[i + 1] + ", " + overworld.entities.size() + " entities");
        }
    }
    public int runCommand(String line) { return runCommand(createCommandSourceStack(), line); }
    public int runCommand(CommandSourceStack source, String line) {
        String cmd = line.startsWith("/") ? line.substring(1) : line;
        try { return commands.m_82094_().execute(cmd, source); }
        catch (CommandSyntaxException e) { source.m_81352_(Component.literal(e.getMessage())); return 0; }
    }
}

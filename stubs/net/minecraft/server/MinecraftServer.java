// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (host; one overworld, a tick and console commands).
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
    public int runCommand(String line) { return runCommand(createCommandSourceStack(), line); }
    public int runCommand(CommandSourceStack source, String line) {
        String cmd = line.startsWith("/") ? line.substring(1) : line;
        try { return commands.m_82094_().execute(cmd, source); }
        catch (CommandSyntaxException e) { source.m_81352_(Component.literal(e.getMessage())); return 0; }
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack (host; replies are kept and printed to stdout).
package net.minecraft.commands;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final ServerLevel level; private final Vec3 pos; private final int permission; private final Entity entity;
    public final List<Component> successes = new CopyOnWriteArrayList<>(), failures = new CopyOnWriteArrayList<>();
    public CommandSourceStack(ServerLevel level, Vec3 pos, int permission, Entity entity) { this.level = level; this.pos = pos; this.permission = permission; this.entity = entity; }
    public ServerLevel m_81372_() { return level; }
    public Vec3 m_81371_() { return pos; }
    public boolean m_6761_(int level) { return permission >= level; }
    /**
     * The broadcast flag is ignored; Minecraft also relays the message to operators when it is
     * set.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { Component c = message.get(); successes.add(c); System.out.println(c.getString()); }
    public void m_81352_(Component message) { failures.add(message); System.out.println(message.getString()); }
}

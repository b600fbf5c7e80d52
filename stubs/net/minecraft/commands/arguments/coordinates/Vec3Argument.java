// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.coordinates.Vec3Argument (host; three absolute or ~relative doubles, whole x/z centred).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Coordinates> {
    public static Vec3Argument m_120841_() { return new Vec3Argument(); }
    public static Coordinates m_120849_(CommandContext<CommandSourceStack> ctx, String name) { return ctx.getArgument(name, Coordinates.class); }
    @Override public Coordinates parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        double[] v = new double[3]; boolean[] rel = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) { if (!r.canRead() || r.peek() != ' ') { r.setCursor(start); throw new CommandSyntaxException("Incomplete (expected 3 coordinates)"); } r.skip(); }
            if (!r.canRead()) { r.setCursor(start); throw new CommandSyntaxException("Incomplete (expected 3 coordinates)"); }
            // Takes no ^ local coordinates, which Minecraft's parser also accepts.
            if (r.peek() == '~') { r.skip(); rel[i] = true; v[i] = r.canRead() && r.peek() != ' ' ? r.readDouble() : 0; }
            else { int s = r.getCursor(); v[i] = r.readDouble(); if (i != 1 && r.getString().substring(s, r.getCursor()).indexOf('.') < 0) v[i] += 0.5; }
        }
        return src -> { Vec3 p = src.m_81371_(); return new Vec3(rel[0] ? p.f_82479_ + v[0] : v[0], rel[1] ? p.f_82480_ + v[1] : v[1], rel[2] ? p.f_82481_ + v[2] : v[2]); };
    }
}

/*
 * Registers a permission-gated command that spawns a MudTurtle, either at a parsed position or at
 * the command source's own position, with SHELL and HIDE set to true before it joins the level.
 * The bare literal and its pos child run one shared lambda. That lambda returns 1 only when the
 * turtle is added and 0 on every other path, and it sends an error message when the bounds check
 * or the add fails.
 */
package github.mono.dirtymonster.server.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers {@code /spawnmudturtle}, which spawns a mud turtle with its shell
 * and hide flags set, at the given position or at the source's position.
 */
@Mod.EventBusSubscriber(modid = "dirtymonster")
public final class MudTurtleSpawnCommand {
    @SubscribeEvent
    public static void onCommandsRegister(final RegisterCommandsEvent event) {
        final Function<CommandContext<CommandSourceStack>, Integer> spawn = ctx -> {
            final CommandSourceStack source = ctx.getSource();
            final ServerLevel level = source.m_81372_();
            // The node count tells the two branches apart: the bare literal parses one node and
            // the pos form parses two, so the pos argument is read only when it was supplied.
            final Vec3 pos = ctx.getNodes().size() > 1
                    ? Vec3Argument.m_120849_(ctx, "pos").m_6955_(source)
                    : source.m_81371_();
            // The block position feeds the bounds check and the m_6436_ lookup, while the turtle
            // itself is placed at the exact Vec3.
            final BlockPos blockPos = BlockPos.m_274446_(pos);

            if (!Level.m_46741_(blockPos)) {
                source.m_81352_(Component.m_237115_("commands.dirtymonster.spawnmudturtle.out_of_bounds"));
                return 0;
            }

            final MudTurtle turtle = DMEntities.MUD_TURTLE.get().m_20615_(level);
            // A null entity ends the command with 0 and no message.
            if (turtle == null) return 0;

            turtle.m_7678_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 0.0f, 0.0f);
            MudTurtle.SHELL.set(turtle, true);
            MudTurtle.HIDE.set(turtle, true);
            turtle.m_6518_(level, level.m_6436_(blockPos), MobSpawnType.COMMAND, null, null);

            // Only a successful m_8860_ returns 1; a rejected turtle reports failed_to_add and
            // returns 0.
            if (level.m_8860_(turtle)) {
                source.m_288197_(
                        () -> Component.m_237115_("commands.dirtymonster.spawnmudturtle.success"),
                        true);
                return 1;
            } else {
                source.m_81352_(Component.m_237115_("commands.dirtymonster.spawnmudturtle.failed_to_add"));
                return 0;
            }
        };

        event.getDispatcher().register(
                Commands.m_82127_("spawnmudturtle")
                        .requires(s -> s.m_6761_(2))
                        .executes(spawn::apply)
                        .then(Commands.m_82129_("pos", Vec3Argument.m_120841_())
                                .executes(spawn::apply)));
    }
}

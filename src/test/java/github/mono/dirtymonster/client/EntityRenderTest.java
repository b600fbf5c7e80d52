/*
 * Starts the client, spawns a MudTurtle and a TurtleLegacy on the server, and sends the turtle
 * walking. The test then checks the client copy: it tracks its walk while the server entities do
 * not, and its renderer's model bones are posed. Rendering the same state twice must give the same
 * pose, and five more frames must change it.
 */
package github.mono.dirtymonster.client;

import static github.mono.dirtymonster.client.ClientHost.*;
import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.client.model.mob.MudTurtleModel;
import github.mono.dirtymonster.client.render.mob.MudTurtleRenderer;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import github.mono.dirtymonster.server.entity.content.mob.TurtleLegacy;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

/** The client start registers the mod's renderers and draws a walking Gritshell posed by its walk animation. */
class EntityRenderTest {
    @Test
    void walkingGritshellIsPosedByItsWalkAnimation() {
        start();
        player.creative = true;
        ServerLevel level = server.m_129783_();
        MudTurtle turtle = DMEntities.MUD_TURTLE.get().m_20615_(level);
        turtle.m_6034_(5, 64, 5);
        level.m_7967_(turtle);
        TurtleLegacy legacy = DMEntities.TURTLE_LEGACY.get().m_20615_(level);
        legacy.m_6034_(-5, 64, -5);
        level.m_7967_(legacy);
        // One frame passes before the turtle is given its target, so both entities exist on the
        // client first.
        frames(1);
        turtle.m_21573_().m_26519_(60, 64, 5, 1.0);
        frames(20);
        // The client level's copy is looked up with the key taken from the server-side turtle; the
        // cast fails if that key finds another type.
        MudTurtle copy = (MudTurtle) mc.f_91073_.m_6815_(turtle.m_19879_());
        // the walk trackers run on the client copies only
        assertTrue(copy.walkState.started && !turtle.walkState.started && !legacy.walkState.started);
        MudTurtleRenderer renderer = assertInstanceOf(MudTurtleRenderer.class, mc.m_91290_().renderers.get(DMEntities.MUD_TURTLE.get()));
        float[] pose = pose(renderer, copy);
        // Posing depends only on the entity state and the arguments, so two renders within the
        // same frame give identical angles.
        assertArrayEquals(pose, pose(renderer, copy));
        assertNotEquals(0F, pose[0]);
        // The first two bones swing in opposite directions: bone equals minus bone2 within 1e-4.
        assertEquals(pose[0], -pose[1], 1e-4F);
        assertNotNull(copy.nostrils[1]);
        assertTrue(copy.shellPoints.length > 0);
        frames(5);
        // Five more frames move the walk on, so at least one of the four angles must change.
        assertFalse(java.util.Arrays.equals(pose, pose(renderer, copy)));
    }

    /**
     * Renders the copy with arguments 0 and 0.5 and a fresh pose stack, then reads the renderer's
     * model back and returns field f_104203_ of bone through bone4. The values come from this
     * render's posing, so a call must render before it reads.
     */
    private static float[] pose(MudTurtleRenderer renderer, MudTurtle turtle) {
        renderer.m_7392_(turtle, 0F, 0.5F, new PoseStack(), mc.m_91269_(), 15728880);
        MudTurtleModel m = renderer.m_7200_();
        return new float[]{m.bone.f_104203_, m.bone2.f_104203_, m.bone3.f_104203_, m.bone4.f_104203_};
    }
}

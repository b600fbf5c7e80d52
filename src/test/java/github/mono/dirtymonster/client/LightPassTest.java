/*
 * Runs the mod's light pass on a real OpenGL window and reads the light target texture back as
 * floats. The test primes the depth buffer by hand, then expects the whole target to be 1.0 while
 * not hiding. Once the shell has settled, the centre must be darker than a corner. It also checks
 * that the depth function is left at GL_LEQUAL and no GL errors were counted. Without a GL
 * context, assumeTrue marks the test skipped rather than failed.
 */
package github.mono.dirtymonster.client;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.lwjgl.opengl.GL45.*;

import com.mojang.blaze3d.platform.InputConstants;
import github.mono.dirtymonster.DMUtils;
import github.mono.dirtymonster.client.render.light.Light;
import github.mono.dirtymonster.core.init.DMItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.ModLoader;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** The light pass on a real OpenGL context (needs a display: .ci/run starts Xvfb). */
class LightPassTest {
    static Minecraft mc;
    static MinecraftServer server;
    static ServerPlayer sp;

    @Test
    void hidingInFirstPersonDarkensTheLightTargetAroundTheShell() {
        // The client side is set before the window is made and the mod loads.
        FMLEnvironment.dist = Dist.CLIENT;
        mc = new Minecraft(854, 480);
        assumeTrue(mc.m_91268_().glContext, "GL test skipped: no display for an OpenGL window (run under Xvfb)");
        ModLoader.load(Dist.CLIENT);
        server = new MinecraftServer();
        Main.setupClient(mc);
        sp = Main.join(mc, server);
        sp.m_8061_(EquipmentSlot.CHEST, new ItemStack(DMItems.SHELL.get()));
        // the scene's depth, as the level renderer would leave it: a wall 3 blocks ahead
        mc.m_91385_().m_83947_(false);
        // Projects a point 3 blocks straight ahead through the matrix m_253088_(70) returns, maps
        // its z from the -1..1 range to 0..1 with z × 0.5 + 0.5, and clears depth to that value.
        glClearDepth(mc.f_91063_.m_253088_(70).transformProject(new Vector3f(0, 0, -3)).z * 0.5F + 0.5F);
        glClear(GL_DEPTH_BUFFER_BIT);
        // Every float of every pixel must be exactly 1.0.
        for (float v : frame()) assertEquals(1.0F, v, "not hiding: the light target stays white");
        // Two presses with no frame between them are the double tap that starts hiding.
        for (int i = 0; i < 2; i++) MinecraftForge.EVENT_BUS.post(new InputEvent.Key(InputConstants.KEY_LSHIFT, 0, InputConstants.PRESS, 0));
        assertTrue(DMUtils.isHiding(sp));
        // One frame runs with the hide just begun, before progress is pushed to the end.
        frame();
        DMClientProxy.SHELL_ANIMATOR.setTransitionStart(System.currentTimeMillis() - 2200); // the shell has settled over the camera
        float[] hidden = frame();
        // Index (240 × 854 + 427) × 4 = 821548 is the red float of the pixel at row 240, column
        // 427, the middle of the 854 × 480 window; index 0 is the red float of a corner pixel.
        float near = hidden[(240 * 854 + 427) * 4], far = hidden[0];
        assertTrue(near < far && near < 0.9F, "darker ahead, near the shell's light, than at a far corner: " + near + " vs " + far);
        assertEquals(GL_LEQUAL, glGetInteger(GL_DEPTH_FUNC), "later passes get the usual depth test back");
        assertEquals(0, Main.glErrors);
    }

    /**
     * Runs one frame, then reads mip level 0 of the light target texture as RGBA floats into an
     * array of 854 × 480 × 4 = 1639680 values, sized to the window.
     */
    static float[] frame() {
        Main.runFrame(mc, server, sp);
        float[] px = new float[854 * 480 * 4];
        glGetTextureImage(Light.getInstance().getLightTarget().m_83975_(), 0, GL_RGBA, GL_FLOAT, px);
        return px;
    }
}

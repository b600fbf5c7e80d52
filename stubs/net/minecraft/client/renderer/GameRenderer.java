// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer (host; one frame: camera, viewport event, entities, level stages, hands and HUD into counting buffers).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.joml.Matrix4f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameRenderer {
    private static final Logger LOG = LoggerFactory.getLogger(GameRenderer.class);
    private static final int FULL_BRIGHT = 15728880;
    private final Minecraft minecraft;
    private final Camera mainCamera = new Camera();
    private final ItemInHandRenderer itemInHandRenderer;
    private final Set<String> failed = new HashSet<>();
    public int frames;
    public GameRenderer(Minecraft mc, ItemInHandRenderer itemInHandRenderer) { minecraft = mc; this.itemInHandRenderer = itemInHandRenderer; }
    public Camera m_109153_() { return mainCamera; }
    public ItemInHandRenderer m_109151_() { return itemInHandRenderer; }
    public Matrix4f m_253088_(double fov) {
        // The far plane is fixed at 1024 here; Minecraft derives it from the render distance.
        return new Matrix4f().setPerspective((float) Math.toRadians(fov), (float) minecraft.m_91268_().m_85441_() / minecraft.m_91268_().m_85442_(), 0.05F, 1024.0F);
    }
    public void safely(String what, Runnable r) {
        // Errors are logged once per label and swallowed here; in Minecraft an exception during
        // rendering is not caught this way and ends in a crash report.
        try { r.run(); } catch (RuntimeException | LinkageError e) { if (failed.add(what)) LOG.warn("{} failed (no GL context here): {}", what, e.toString()); }
    }
    public void render(float pt) {
        Minecraft mc = minecraft;
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, pt));
        Entity cam = mc.m_91288_();
        if (mc.f_91073_ != null && cam != null) {
            frames++;
            boolean firstPerson = mc.f_91066_.m_92176_() == CameraType.FIRST_PERSON;
            mainCamera.setup(cam, !firstPerson, pt);
            mc.m_91290_().f_114358_ = mainCamera;
            ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(this, mainCamera, pt, mainCamera.yRot, mainCamera.xRot, 0.0F);
            safely("ViewportEvent", () -> MinecraftForge.EVENT_BUS.post(angles));
            mainCamera.yRot = angles.getYaw(); mainCamera.xRot = angles.getPitch(); mainCamera.roll = angles.getRoll();
            PoseStack ps = new PoseStack();
            ps.m_252781_(Axis.f_252403_.m_252977_(mainCamera.roll));
            ps.m_252781_(Axis.f_252529_.m_252977_(mainCamera.xRot));
            ps.m_252781_(Axis.f_252436_.m_252977_(mainCamera.yRot + 180.0F));
            // Field of view is fixed at 70 here; Minecraft computes it each frame from the options
            // and effects on the player.
            Matrix4f projection = m_253088_(70.0);
            MultiBufferSource.BufferSource buffer = mc.m_91269_();
            Vec3 c = mainCamera.m_90583_();
            stage(RenderLevelStageEvent.Stage.AFTER_SKY, ps, projection, pt);
            stage(RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS, ps, projection, pt);
            for (Entity e : mc.f_91073_.entities) {
                if (e == cam && firstPerson) continue;
                double x = e.f_19854_ + (e.m_20185_() - e.f_19854_) * pt, y = e.f_19855_ + (e.m_20186_() - e.f_19855_) * pt, z = e.f_19856_ + (e.m_20189_() - e.f_19856_) * pt;
                // Every entity gets full brightness here; Minecraft passes the packed light at the
                // entity's position.
                safely("render " + e.m_6095_(), () -> mc.m_91290_().m_114384_(e, x - c.f_82479_, y - c.f_82480_, z - c.f_82481_, e.m_5675_(pt), pt, ps, buffer, FULL_BRIGHT));
            }
            buffer.m_109911_();
            stage(RenderLevelStageEvent.Stage.AFTER_ENTITIES, ps, projection, pt);
            stage(RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES, ps, projection, pt);
            safely("particles", () -> mc.f_91061_.render(mainCamera, pt, buffer));
            stage(RenderLevelStageEvent.Stage.AFTER_PARTICLES, ps, projection, pt);
            if (mc.m_91268_().glContext) stage(RenderLevelStageEvent.Stage.AFTER_WEATHER, ps, projection, pt);
            stage(RenderLevelStageEvent.Stage.AFTER_LEVEL, ps, projection, pt);
            if (firstPerson && mc.f_91074_ != null) safely("hands", () -> itemInHandRenderer.renderHandsWithItems(pt, new PoseStack(), buffer, mc.f_91074_, FULL_BRIGHT));
            buffer.m_109911_();
            safely("gui", () -> mc.f_91065_.m_280421_(new GuiGraphics(), pt));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, pt));
    }
    private void stage(RenderLevelStageEvent.Stage stage, PoseStack ps, Matrix4f projection, float pt) {
        safely("RenderLevelStageEvent " + stage, () -> MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, ps, projection, pt, mainCamera)));
        minecraft.m_91269_().m_109911_();
    }
}

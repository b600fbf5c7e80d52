// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.LivingEntityRenderer (host; poses the model, draws it and its layers into counting buffers).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    public LivingEntityRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) { super(ctx); f_115290_ = model; f_114477_ = shadowRadius; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    @Override public M m_7200_() { return f_115290_; }
    protected float m_6930_(T e, float pt) { return e.f_19797_ + pt; }
    /**
     * Only turns by body yaw; Minecraft also tilts dying, sleeping, spinning and upside-down
     * entities.
     */
    protected void m_7523_(T e, PoseStack ps, float bob, float bodyRot, float pt) { ps.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot)); }
    protected void m_7546_(T e, PoseStack ps, float pt) {}
    /**
     * Posts no Forge RenderLivingEvent and skips the riding, baby and sleeping handling that
     * Minecraft's render does.
     */
    @Override
    public void m_7392_(T e, float yaw, float pt, PoseStack ps, MultiBufferSource buffer, int light) {
        ps.m_85836_();
        float bodyRot = lerp(pt, e.f_20884_, e.f_20883_), headRot = lerp(pt, e.f_20886_, e.f_20885_);
        float pitch = lerp(pt, e.f_19860_, e.m_146909_()), bob = m_6930_(e, pt);
        m_7523_(e, ps, bob, bodyRot, pt);
        ps.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(e, ps, pt);
        ps.m_252880_(0.0F, -1.501F, 0.0F);
        float speed = Math.min(1.0F, e.f_267362_.m_267711_(pt)), pos = e.f_267362_.m_267590_(pt);
        f_115290_.m_6839_(e, pos, speed, pt);
        f_115290_.m_6973_(e, pos, speed, bob, headRot - bodyRot, pitch);
        if (!e.m_20145_())
            f_115290_.m_7695_(ps, buffer.m_6299_(f_115290_.m_103119_(m_5478_(e))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(ps, buffer, light, e, pos, speed, pt, bob, headRot - bodyRot, pitch);
        ps.m_85849_();
        super.m_7392_(e, yaw, pt, ps, buffer, light);
    }
    private static float lerp(float t, float a, float b) { return a + t * (b - a); }
}

// Working replacement for org.reaper.skulllib's GlowingEyesLayer: full-bright eye texture whose alpha pulses at the given speed.
package org.reaper.skulllib.client.render.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class GlowingEyesLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final RenderType eyes;
    private float speed = 0.05F;
    public GlowingEyesLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) { super(parent); eyes = RenderType.m_110488_(texture); }
    public GlowingEyesLayer<T, M> setSpeed(float speed) { this.speed = speed; return this; }
    public float getSpeed() { return speed; }
    /** Alpha between 0.5 and 1, one pulse every 2*PI/speed ticks. */
    public float getAlpha(float ageInTicks) { return 0.75F + 0.25F * (float) Math.sin(ageInTicks * speed); }
    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_20145_()) return;
        m_117386_().m_7695_(ps, buffer.m_6299_(eyes), 15728640, OverlayTexture.f_118083_, 1F, 1F, 1F, getAlpha(ageInTicks));
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.player.PlayerRenderer (host; fires RenderPlayerEvent around the living render, draws arms into counting buffers).
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context ctx, boolean slim) {
        super(ctx, new PlayerModel<>(LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, slim), 64, 64).m_171564_(), slim), 0.5F);
        // Adds only armor, drawn with the player model; Minecraft adds held items, cape, elytra,
        // arrows and more, with separate armor models.
        m_115326_(new net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer<>(this));
    }
    @Override public ResourceLocation m_5478_(AbstractClientPlayer p) { return p.m_108560_(); }
    @Override
    public void m_7392_(AbstractClientPlayer p, float yaw, float pt, PoseStack ps, MultiBufferSource buffer, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p, this, pt, ps, buffer, light))) return;
        super.m_7392_(p, yaw, pt, ps, buffer, light);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(p, this, pt, ps, buffer, light));
    }
    public void m_117770_(PoseStack ps, MultiBufferSource buffer, int light, AbstractClientPlayer p) { renderHand(ps, buffer, light, p, f_115290_.f_102811_); }
    public void m_117813_(PoseStack ps, MultiBufferSource buffer, int light, AbstractClientPlayer p) { renderHand(ps, buffer, light, p, f_115290_.f_102812_); }
    private void renderHand(PoseStack ps, MultiBufferSource buffer, int light, AbstractClientPlayer p, ModelPart arm) {
        f_115290_.f_102608_ = 0.0F;
        f_115290_.m_6973_(p, 0, 0, 0, 0, 0);
        arm.f_104203_ = 0.0F;
        // Draws only the arm; Minecraft also draws the sleeve over it.
        arm.m_104301_(ps, buffer.m_6299_(RenderType.m_110446_(p.m_108560_())), light, OverlayTexture.f_118083_);
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderer (host; plain).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;
    protected float f_114477_, f_114478_ = 1.0F;
    protected EntityRenderer(EntityRendererProvider.Context ctx) { f_114476_ = ctx.m_174022_(); }
    /**
     * Empty in this stub, while Minecraft's base render draws the name tag when it should show.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffer, int light) {}
    public abstract ResourceLocation m_5478_(T entity);
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer (host; draws the shield model, counting vertices).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BlockEntityWithoutLevelRenderer {
    private static final ResourceLocation SHIELD = new ResourceLocation("minecraft", "textures/entity/shield_base_nopattern.png");
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    private final EntityModelSet entityModelSet;
    private ShieldModel f_108823_;
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
        blockEntityRenderDispatcher = dispatcher; entityModelSet = models;
        f_108823_ = new ShieldModel(ShieldModel.createLayer().m_171564_());
    }
    public boolean handles(ItemStack stack) { return getClass() != BlockEntityWithoutLevelRenderer.class || stack.m_150930_(Items.f_42740_); }
    public void m_108829_(ItemStack stack, ItemDisplayContext ctx, PoseStack ps, MultiBufferSource buffer, int light, int overlay) {
        // Only the shield is drawn here, always without banner patterns; Minecraft also draws
        // beds, chests, skulls, tridents and other items through this method.
        if (!stack.m_150930_(Items.f_42740_)) return;
        ps.m_85836_();
        ps.m_85841_(1.0F, -1.0F, -1.0F);
        VertexConsumer vc = ItemRenderer.m_115184_(buffer, f_108823_.m_103119_(SHIELD), true, stack.m_41790_());
        f_108823_.m_103711_().m_104306_(ps, vc, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        f_108823_.m_103701_().m_104306_(ps, vc, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        ps.m_85849_();
    }
}

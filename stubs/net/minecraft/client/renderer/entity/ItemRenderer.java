// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.ItemRenderer (host; custom item renderers are called, plain items count one quad).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
    public long itemsRendered;
    public final BlockEntityWithoutLevelRenderer blockEntityRenderer;
    public ItemRenderer(BlockEntityWithoutLevelRenderer bewlr) { blockEntityRenderer = bewlr; }
    /**
     * Ignores both flags; Minecraft layers a glint buffer over the result when foil is set.
     */
    public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean isItem, boolean foil) { return buffer.m_6299_(type); }
    public void m_269128_(ItemStack stack, ItemDisplayContext ctx, int light, int overlay, PoseStack ps, MultiBufferSource buffer, net.minecraft.world.level.Level level, int seed) {
        if (stack.m_41619_()) return;
        itemsRendered++;
        BlockEntityWithoutLevelRenderer custom = IClientItemExtensions.of(stack).getCustomRenderer();
        if (custom != null && custom.handles(stack)) { custom.m_108829_(stack, ctx, ps, buffer, light, overlay); return; }
        VertexConsumer vc = buffer.m_6299_(RenderType.m_110452_(null));
        // Writes four blank vertices where Minecraft emits the baked model's quads.
        for (int i = 0; i < 4; i++) vc.m_5954_(0, 0, 0, 1, 1, 1, 1, 0, 0, overlay, light, 0, 0, 1);
    }
}

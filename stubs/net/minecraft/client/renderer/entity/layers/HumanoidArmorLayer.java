// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer (host; worn armor drawn with Forge's armor model and texture hooks, into counting buffers).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    public HumanoidArmorLayer(RenderLayerParent<T, M> parent) { super(parent); }
    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int light, T e, float limbSwing, float limbSwingAmount, float pt, float bob, float headYaw, float headPitch) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = e.m_6844_(slot);
            // Draws nothing when the item gives no texture; Forge falls back to the vanilla
            // material texture and also adds dye tint, trims and glint.
            String tex = slot.m_254934_() && stack.m_41720_() instanceof ArmorItem ? stack.m_41720_().getArmorTexture(stack, e, slot, null) : null;
            if (tex != null) IClientItemExtensions.of(stack).getHumanoidArmorModel(e, stack, slot, m_117386_())
                    .m_7695_(ps, buffer.m_6299_(RenderType.m_110431_(new ResourceLocation(tex))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
    }
}

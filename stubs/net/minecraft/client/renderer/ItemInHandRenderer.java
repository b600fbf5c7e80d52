// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ItemInHandRenderer (host; hand heights, RenderHandEvent per hand, items drawn through ItemRenderer).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;

public class ItemInHandRenderer {
    private final Minecraft f_109299_;
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final ItemRenderer itemRenderer;
    private ItemStack mainHandItem = ItemStack.EMPTY, offHandItem = ItemStack.EMPTY;
    public float mainHandHeight, oMainHandHeight, offHandHeight, oOffHandHeight;
    public ItemInHandRenderer(Minecraft mc, EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer) {
        f_109299_ = mc; entityRenderDispatcher = dispatcher; this.itemRenderer = itemRenderer;
    }
    public void m_109311_() {
        oMainHandHeight = mainHandHeight; oOffHandHeight = offHandHeight;
        LocalPlayer p = f_109299_.f_91074_;
        if (p == null) return;
        float f = p.m_36403_(1.0F);
        ItemStack main = p.m_21205_(), off = p.m_21206_();
        // Slot changes never count here, as false is always passed; with Forge, Minecraft tells
        // the item when the selected hotbar slot changed.
        boolean reMain = main != mainHandItem && main.m_41720_().shouldCauseReequipAnimation(mainHandItem, main, false);
        boolean reOff = off != offHandItem && off.m_41720_().shouldCauseReequipAnimation(offHandItem, off, false);
        mainHandHeight += clamp((reMain ? 0.0F : f * f * f) - mainHandHeight);
        offHandHeight += clamp((reOff ? 0.0F : 1.0F) - offHandHeight);
        if (mainHandHeight < 0.1F || !reMain) mainHandItem = main;
        if (offHandHeight < 0.1F || !reOff) offHandItem = off;
    }
    private static float clamp(float v) { return Math.max(-0.4F, Math.min(0.4F, v)); }
    public void renderHandsWithItems(float pt, PoseStack ps, MultiBufferSource buffer, LocalPlayer p, int light) {
        for (InteractionHand hand : InteractionHand.values()) {
            boolean main = hand == InteractionHand.MAIN_HAND;
            ItemStack stack = main ? mainHandItem : offHandItem;
            float height = 1.0F - (main ? oMainHandHeight + (mainHandHeight - oMainHandHeight) * pt : oOffHandHeight + (offHandHeight - oOffHandHeight) * pt);
            ps.m_85836_();
            // An empty hand draws nothing here, and no swing or bob is applied; Minecraft draws
            // the bare arm for an empty main hand and moves both hands with swing and bob.
            if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, ps, buffer, light, pt, stack)) && !stack.m_41619_()) {
                ps.m_252880_(main ? 0.56F : -0.56F, -0.52F - height * 0.6F, -0.72F);
                itemRenderer.m_269128_(stack, main ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND, light, OverlayTexture.f_118083_, ps, buffer, p.m_9236_(), p.m_19879_());
            }
            ps.m_85849_();
        }
    }
}

// Stand-in for Forge's net.minecraftforge.client.extensions.common.IClientItemExtensions (host; looked up once per item through Item.initializeClient).
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    /**
     * Forge's interface has no such public map. Here each item's extensions come from
     * initializeClient on its first lookup and stay cached, with DEFAULT when the item supplies
     * none.
     */
    Map<Item, IClientItemExtensions> BY_ITEM = new ConcurrentHashMap<>();
    static IClientItemExtensions of(ItemStack stack) { return of(stack.m_41720_()); }
    static IClientItemExtensions of(Item item) {
        return BY_ITEM.computeIfAbsent(item, i -> { IClientItemExtensions[] r = {DEFAULT}; i.initializeClient(e -> r[0] = e); return r[0]; });
    }
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return Minecraft.m_91087_().m_91291_().blockEntityRenderer; }
    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }
}

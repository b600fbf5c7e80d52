// Working replacement for org.reaper.skulllib's ICustomArmorModel: an armor item that supplies its own renderer and model.
package org.reaper.skulllib.client.render.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public interface ICustomArmorModel<T extends HumanoidModel<?>> {
    AbstractArmorRenderer<T> getRenderer();
    default HumanoidModel<?> getModel(LivingEntity entity, EquipmentSlot slot, HumanoidModel<?> original) { return getRenderer().prepare(entity, slot, original); }
}

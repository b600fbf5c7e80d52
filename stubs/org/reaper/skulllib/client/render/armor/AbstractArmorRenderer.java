// Working replacement for org.reaper.skulllib's AbstractArmorRenderer: bakes the armor model on first use and poses it like the wearer's model.
package org.reaper.skulllib.client.render.armor;

import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public abstract class AbstractArmorRenderer<T extends HumanoidModel<?>> {
    private final Supplier<LayerDefinition> layer;
    private final Function<ModelPart, T> factory;
    private T model;
    protected AbstractArmorRenderer(Supplier<LayerDefinition> layer, Function<ModelPart, T> factory) { this.layer = layer; this.factory = factory; }
    public T getModel() { if (model == null) model = factory.apply(layer.get().m_171564_()); return model; }
    /** The armor model, posed from original, with only the slot's parts visible. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HumanoidModel<?> prepare(LivingEntity entity, EquipmentSlot slot, HumanoidModel<?> original) {
        T m = getModel();
        ((HumanoidModel) original).m_102872_(m);
        m.m_8009_(false);
        switch (slot) {
            case HEAD -> { m.f_102808_.f_104207_ = true; m.f_102809_.f_104207_ = true; }
            case CHEST -> { m.f_102810_.f_104207_ = true; m.f_102811_.f_104207_ = true; m.f_102812_.f_104207_ = true; }
            case LEGS -> { m.f_102810_.f_104207_ = true; m.f_102813_.f_104207_ = true; m.f_102814_.f_104207_ = true; }
            case FEET -> { m.f_102813_.f_104207_ = true; m.f_102814_.f_104207_ = true; }
            default -> {}
        }
        return m;
    }
}

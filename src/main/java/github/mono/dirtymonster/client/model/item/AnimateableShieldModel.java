/*
 * Shield model whose part tree is handed in by the caller instead of built here. Its pose hook
 * does nothing, so any part movement must be set from outside through getRoot, which returns the
 * same part as the root accessor.
 */
package github.mono.dirtymonster.client.model.item;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class AnimateableShieldModel extends HierarchicalModel<LivingEntity> {
    private final ModelPart root;


    public AnimateableShieldModel(final @NotNull ModelPart root) {
        // The render-type factory given to the base model decides how this model's parts are
        // drawn.
        super(RenderType::m_110446_);
        this.root = root;
    }


    @Override
    @Contract(pure = true)
    public @NotNull ModelPart m_142109_() {
        return root;
    }

    @Override
    @Contract(pure = true)
    public void m_6973_(@NotNull LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        // No-op
    }
    
    public ModelPart getRoot() {
        return root;
    }
}

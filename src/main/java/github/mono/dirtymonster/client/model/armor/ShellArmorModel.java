/*
 * Builds the armor model for the worn shell. It starts from the standard humanoid mesh inflated by
 * one unit and swaps its body part for a single box behind the torso; the constructor passes the
 * baked root straight to HumanoidModel.
 */
package github.mono.dirtymonster.client.model.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * The worn shell: the humanoid parts, with the body carrying the shell on the back.
 */
@OnlyIn(Dist.CLIENT)
public final class ShellArmorModel extends HumanoidModel<LivingEntity> {

    public ShellArmorModel(@NotNull ModelPart root) {
        super(root);
    }

    @NotNull
    public static LayerDefinition createLayer() {
        // The 1.0 inflation lifts each humanoid part just off the skin; the 0.0 is the mesh's
        // vertical offset.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F);

        // Replacing body drops the inflated torso box. The new box spans x -6..6, y -1..12 and z
        // 2..7, so it sits on the back, and no inflation is passed for it.
        meshdefinition.m_171576_().m_171599_("body",
                CubeListBuilder
                        .m_171558_()
                        .m_171514_(0, 32)
                        .m_171481_(-6.0f, -1.0f, 2.0f, 12.0f, 13.0f, 5.0f),
                PartPose.f_171404_
        );

        // The shell box's texture starts at (0, 32) on this 64 by 64 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}

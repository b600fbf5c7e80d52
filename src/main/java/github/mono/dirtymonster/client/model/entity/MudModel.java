/*
 * Client-side model for the Mud projectile. createLayer describes one part named "mud", made of
 * three boxes on a 64×64 texture, and the constructor fetches that part back from the baked root.
 * The pose hook only resets poses, so the projectile has no animation of its own.
 */
package github.mono.dirtymonster.client.model.entity;

import github.mono.dirtymonster.server.entity.content.projectile.Mud;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.model.AutoLayer;
import org.reaper.skulllib.client.model.IBakableModel;
import org.reaper.skulllib.client.model.ModelUtils;

@AutoLayer(modid = "dirtymonster")
@OnlyIn(Dist.CLIENT)
public final class MudModel extends HierarchicalModel<Mud> implements IBakableModel {
    /**
     * Field initializers run after super() and before the rest of the constructor, so root is
     * already baked when the constructor looks up mud from it.
     */
    public final ModelPart root = bake("dirtymonster");

    public final ModelPart mud;

    public MudModel() {
        super();

        mud = root.m_171324_("mud");
    }


    @NotNull
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The texture offsets stack the boxes' areas down the texture. The 6×6×6 box at v 0 takes
        // 6+6 = 12 rows, the 4×4×8 box at v 12 takes 8+4 = 12, and the 6×6×5 box at v 24 takes 5+6
        // = 11, ending at row 35.
        partdefinition.m_171599_("mud",
                CubeListBuilder
                        .m_171558_()
                        .m_171514_(0, 24)
                        .m_171481_(-3.0f, -6.0f, -1.0f, 6.0f, 6.0f, 5.0f)
                        .m_171514_(0, 12)
                        .m_171481_(-2.0f, -5.0f, -1.0f, 4.0f, 4.0f, 8.0f)
                        .m_171514_(0, 0)
                        .m_171481_(-3.0f, -6.0f, -7.0f, 6.0f, 6.0f, 6.0f),
                PartPose.f_171404_
        );


        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(@NotNull Mud entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        ModelUtils.resetPoses(this);
    }


    @Override
    @Contract(pure = true)
    public @NotNull ModelPart m_142109_() {
        return root;
    }
}

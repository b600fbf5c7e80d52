/*
 * Defines the hand-held morning star mesh and exposes each bone for outside posing. createLayer
 * builds a cube-less root offset to (0, 24, 0), a stick, four links that each hang from the far
 * end of the part before them, and the core on the last link. The constructor reads the baked tree
 * and walks the same parent-to-child path to reach each bone. setupAnim does no animation of its
 * own, so every pose comes from the code that moves these bones.
 */
package github.mono.dirtymonster.client.model.item;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.model.AutoLayer;
import org.reaper.skulllib.client.model.IBakableModel;
import org.reaper.skulllib.client.model.ModelUtils;

/**
 * The morning star in hand: a stick, a chain of four links (chain1, chain2, chain3, chain) and the
 * spiked core at its end. ChainPhysics and MorningStarAnims pose these bones.
 */
@AutoLayer(modid = "dirtymonster")
@OnlyIn(Dist.CLIENT)
public final class MorningStarModel extends HierarchicalModel<LivingEntity> implements IBakableModel {
    /**
     * Field initializers run after super() and before the constructor body, so root is ready when
     * the body reads its children.
     */
    public final ModelPart root = bake("dirtymonster");

    public final ModelPart stick;
    public final ModelPart chain1;
    public final ModelPart chain2;
    public final ModelPart chain3;
    public final ModelPart chain;
    public final ModelPart core;

    public MorningStarModel() {
        super();
        // Each link hangs from the one before it, so the names are looked up down the chain.
        ModelPart main = root.m_171324_("root");
        // getChild throws when a name is missing, so every name here must match the one
        // createLayer gives, at the same nesting depth.
        stick = main.m_171324_("stick");
        chain1 = stick.m_171324_("chain1");
        chain2 = chain1.m_171324_("chain2");
        chain3 = chain2.m_171324_("chain3");
        chain = chain3.m_171324_("chain");
        core = chain.m_171324_("core");
    }

    @NotNull
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The root carries no cubes; its offset only moves the whole tree, so the stick's base
        // sits at that point.
        PartDefinition main = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0f, 24.0f, 0.0f));
        // The stick box runs from y -14 to 0, so it extends 14 units toward negative y from its
        // pivot.
        PartDefinition stick = main.m_171599_("stick",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0f, -14.0f, -1.0f, 2.0f, 14.0f, 2.0f),
                PartPose.f_171404_);
        // chain1 pivots at y -14, the stick's tip, and each later link pivots at y -3, one link's
        // height above its parent. Rotating one link therefore swings every later link and the
        // core with it.
        PartDefinition chain1 = stick.m_171599_("chain1",
                CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-0.5f, -3.0f, -0.5f, 1.0f, 3.0f, 1.0f),
                PartPose.m_171419_(0.0f, -14.0f, 0.0f));
        PartDefinition chain2 = chain1.m_171599_("chain2",
                CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-0.5f, -3.0f, -0.5f, 1.0f, 3.0f, 1.0f),
                PartPose.m_171419_(0.0f, -3.0f, 0.0f));
        PartDefinition chain3 = chain2.m_171599_("chain3",
                CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-0.5f, -3.0f, -0.5f, 1.0f, 3.0f, 1.0f),
                PartPose.m_171419_(0.0f, -3.0f, 0.0f));
        PartDefinition chain = chain3.m_171599_("chain",
                CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-0.5f, -3.0f, -0.5f, 1.0f, 3.0f, 1.0f),
                PartPose.m_171419_(0.0f, -3.0f, 0.0f));
        // The core is a 5-unit cube from y -5 to 0 on the last link, plus a 1 by 1 by 8 bar along
        // z -4..4 at y -6, just past the cube's top.
        chain.m_171599_("core",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 16).m_171481_(-2.5f, -5.0f, -2.5f, 5.0f, 5.0f, 5.0f)
                        .m_171514_(20, 16).m_171481_(-0.5f, -6.0f, -4.0f, 1.0f, 1.0f, 8.0f),
                PartPose.m_171419_(0.0f, -3.0f, 0.0f));

        // The sheet is 64 by 32, and all four link boxes share the UV at (8, 0), so they draw the
        // same texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(@NotNull LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        // Only calls resetPoses and moves no bone itself.
        ModelUtils.resetPoses(this);
    }

    @Override
    @Contract(pure = true)
    public @NotNull ModelPart m_142109_() {
        // Returns the same part the bones were read from, so rendering through HierarchicalModel
        // covers the stick, the links and the core.
        return root;
    }
}

/*
 * Client-side hierarchical model for TurtleLegacy. createLayer describes a fixed tree of parts:
 * root, then turtle, with bone, bone6, bone5, bone4, bone3 and bone2 under turtle and bone7 under
 * bone3. Each instance gets its baked tree through bake("dirtymonster") in a field initializer,
 * and the constructor then copies the named parts into final fields so the per-frame code can
 * reach them directly. Each frame, m_6973_ resets poses, turns bone3 by the head angles, applies
 * the walk blend, and then blends every animator layer that is playing.
 */
package github.mono.dirtymonster.client.model.mob;

import github.mono.dirtymonster.server.entity.content.mob.TurtleLegacy;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.anim.AnimBlend;
import org.reaper.skulllib.client.model.AutoLayer;
import org.reaper.skulllib.client.model.IBakableModel;
import org.reaper.skulllib.client.model.ModelUtils;
import org.reaper.skulllib.server.anim.IAnimation;
import org.reaper.skulllib.server.anim.MobAnimator;

@AutoLayer(modid = "dirtymonster")
@OnlyIn(Dist.CLIENT)
public final class TurtleLegacyModel extends HierarchicalModel<TurtleLegacy> implements IBakableModel {

    /**
     * Field initializers run before the constructor body, so this tree is already built when the
     * constructor starts looking up parts by name.
     */
    public final ModelPart root = bake("dirtymonster");

    public final ModelPart turtle;
    public final ModelPart bone;
    public final ModelPart bone6;
    public final ModelPart bone5;
    public final ModelPart bone4;
    public final ModelPart bone3;
    /**
     * bone7 is taken from bone3 rather than turtle, matching where createLayer attaches it, so any
     * rotation applied to bone3 also moves bone7.
     */
    public final ModelPart bone7;
    public final ModelPart bone2;

    public TurtleLegacyModel() {
        // Every string here must match a name given in createLayer, and each lookup must go
        // through the same parent that the definition used.
        ModelPart main = this.root.m_171324_("root");
        this.turtle = main.m_171324_("turtle");
        this.bone = this.turtle.m_171324_("bone");
        this.bone6 = this.turtle.m_171324_("bone6");
        this.bone5 = this.turtle.m_171324_("bone5");
        this.bone4 = this.turtle.m_171324_("bone4");
        this.bone3 = this.turtle.m_171324_("bone3");
        this.bone7 = this.bone3.m_171324_("bone7");
        this.bone2 = this.turtle.m_171324_("bone2");
    }

    /**
     * Returns the same baked tree on every call.
     */
    @Contract(pure = true)
    public @NotNull ModelPart m_142109_() {
        return this.root;
    }

    public static @NotNull LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition part = mesh.m_171576_();

        // 1. Root
        PartDefinition root = part.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // 2. Turtle (no cubes of its own)
        PartDefinition turtle = root.m_171599_("turtle", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // 3. Bone
        PartDefinition bone = turtle.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // bone, bone6, bone5 and bone2 each get a box built from the same arguments 103, 0 and 9,
        // 17, 10. They differ only in the first three floats and the Y rotation: about -2.5
        // degrees here, none for bone6, -5 for bone5 and -10 for bone2.
        bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(103, 0).m_171488_(12.0F, -17.0F, 12.0F, 9.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.0436F, 0.0F));
        // bone6 holds its box directly with a zero pose, unlike the other three, which wrap theirs
        // in a rotated cube_r child.
        turtle.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(103, 0).m_171488_(-19.0F, -17.0F, 12.0F, 9.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // 4. Bone5
        PartDefinition bone5 = turtle.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        bone5.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(103, 0).m_171488_(-20.0F, -17.0F, -21.0F, 9.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.0873F, 0.0F));

        // 5. Bone4
        PartDefinition bone4 = turtle.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // cube_r3
        bone4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.0F, -21.0F, 10.0F, 2.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));
        // cube_r4
        bone4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.0F, -37.0F, -16.0F, 34.0F, 33.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

        // 6. Bone3 (Front) - rotation [0, -10, 0], pos [0, -16, -12]
        PartDefinition bone3 = turtle.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -16.0F, -12.0F, 0.0F, -0.1745F, 0.0F));
        // cube_r5 is placed relative to bone3's pivot at (0, -16, -12), and its 0.2618 rad X tilt
        // is 15 degrees; because head tracking turns bone3, this box and bone7 turn with it.
        bone3.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 68).m_171488_(-7.0F, -5.0F, -9.0F, 15.0F, 8.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -12.0F, 0.2618F, 0.0F, 0.0F));

        // 7. Bone7
        PartDefinition bone7 = bone3.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, -4.0F));
        // cube_r6: origin [0, 20, 16], rotation [-17.5, 0, 0]
        bone7.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(64, 68).m_171488_(-6.0F, -23.0F, -40.0F, 13.0F, 10.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 20.0F, 16.0F, -0.3054F, 0.0F, 0.0F));


        // 8. Bone2
        PartDefinition bone2 = turtle.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        bone2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(103, 0).m_171488_(12.0F, -17.0F, -20.0F, 9.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));


        return LayerDefinition.m_171565_(mesh, 256, 256);
    }

    @Override
    public void m_6973_(@NotNull TurtleLegacy mob, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        // Runs before the head and animation steps, so anything it restores cannot undo them
        // within the same frame.
        ModelUtils.resetPoses(this);

        // Head tracking on bone3
        ModelUtils.applyHeadRotations(this.bone3, headYaw, headPitch, 35.0f, 20.0f);

        MobAnimator<TurtleLegacy> animator = mob.getAnimator();
        // Walk blending happens once per frame before the layer loop and uses the same 300L
        // argument as the per-layer blend below.
        AnimBlend.applyWalk(this, animator, limbSwing, limbSwingAmount, Minecraft.m_91087_().m_91296_(), 300L);

        Set<Integer> layers = animator.getLayers().keySet();
        // Layers are visited in whatever order the key set yields; with no layers, only the head
        // rotation and walk blend affect the pose.
        for (int i : layers) {
            IAnimation current = animator.getCurrent(i);
            // EMPTY is compared by identity, so a layer is skipped when its current entry is that
            // shared sentinel or when the animator reports that the named animation is not
            // playing.
            if (current != MobAnimator.EMPTY && animator.isPlaying(current.getName())) {
                AnimBlend.applyBlended(this, animator, ageInTicks, 300L, i);
            }
        }
    }
}

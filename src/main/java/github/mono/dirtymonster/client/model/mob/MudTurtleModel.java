/*
 * Client-side model for the mud turtle. createLayer builds a body holding the shell, the tail and
 * a neck-to-head chain, plus four legs that each hang under their own pivot part, and the
 * constructor looks every named part back up from the baked root. Each frame the pose hook resets
 * poses, turns the head, and plays the hide animation while the mob's HIDE flag is set. It then
 * blends walking and any playing animator layers, and in water it tilts the whole model, easing a
 * roll value kept on the mob.
 */
package github.mono.dirtymonster.client.model.mob;

import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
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

/**
 * Mud turtle entity model.
 */
@AutoLayer(modid = "dirtymonster")
@OnlyIn(Dist.CLIENT)
public final class MudTurtleModel extends HierarchicalModel<MudTurtle> implements IBakableModel {
    /**
     * Baked before the constructor body runs, because field initializers follow super(). It holds
     * one top-level part named "root", which in turn holds turtle.
     */
    public final ModelPart root = bake("dirtymonster");

    // Root-level parts
    public final ModelPart turtle;

    // Spine chain
    public final ModelPart body;
    
    public final ModelPart shell;
    public final ModelPart tail;
    public final ModelPart neck;
    public final ModelPart head;
    public final ModelPart upper;
    public final ModelPart nostril1;
    public final ModelPart nostril2;
    public final ModelPart claw;
    
    // Legs
    public final ModelPart bone4;
    /**
     * Each leg hangs under its own pivot part, so it can be turned about its top through the leg
     * or about its foot through the pivot (offsets in createLayer).
     */
    public final ModelPart rightLeg1;
    
    public final ModelPart bone3;
    public final ModelPart leftLeg2;
    
    public final ModelPart bone;
    public final ModelPart leftLeg1;
    
    public final ModelPart bone2;
    public final ModelPart rightLeg2;


    /**
     * Lookups go parent before child, and each name must match one defined under the same parent
     * in createLayer, so a rename has to be made in both places.
     */
    public MudTurtleModel() {
        super();
        ModelPart main = root.m_171324_("root");
        
        // Bind child parts
        this.turtle = main.m_171324_("turtle");
        
        this.body = turtle.m_171324_("body");
        this.shell = body.m_171324_("shell");
        this.tail = body.m_171324_("tail");
        this.neck = body.m_171324_("neck");
        this.head = neck.m_171324_("head");
        this.upper = head.m_171324_("upper");
        this.nostril1 = upper.m_171324_("nostril1");
        this.nostril2 = upper.m_171324_("nostril2");
        // claw is a child of head, not upper, so it follows the head but not upper's own rotation.
        this.claw = head.m_171324_("claw");
        
        this.bone4 = turtle.m_171324_("bone4");
        this.rightLeg1 = bone4.m_171324_("rightLeg1");
        
        this.bone3 = turtle.m_171324_("bone3");
        this.leftLeg2 = bone3.m_171324_("leftLeg2");
        
        this.bone = turtle.m_171324_("bone");
        this.leftLeg1 = bone.m_171324_("leftLeg1");
        
        this.bone2 = turtle.m_171324_("bone2");
        this.rightLeg2 = bone2.m_171324_("rightLeg2");
    }

    @NotNull
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Root mesh parts
        PartDefinition rootMain = partdefinition.m_171599_("root", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(0.0F, 2.0F, 2.0F));
            
        // root sits at y 2 and turtle 12 below it, putting turtle at y 14. The leg pivots at +10
        // then land the feet at y 24, the usual ground line for entity models.
        PartDefinition turtle = rootMain.m_171599_("turtle", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(0.0F, 12.0F, -1.0F));
        
        // Body chain hierarchy
        PartDefinition body = turtle.m_171599_("body", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171423_(-0.5F, -3.5095F, -0.0321F, 0.0873F, 0.0F, 0.0F));
            
        // body is tilted by 0.0873 rad and this box by -0.0873, so the box ends up level while
        // shell, tail and neck inherit the tilt. The shell box under shell cancels it the same
        // way.
        body.m_171599_("cube_r1", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 61)
                .m_171488_(-12.0F, -37.0F, -13.0F, 26.0F, 22.0F, 29.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-0.5F, 18.3738F, -2.1416F, -0.0873F, 0.0F, 0.0F));

        PartDefinition shell = body.m_171599_("shell", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(-0.5F, 13.3738F, -2.1416F));
            
        // The 30×27×34 shell box at v 0 spans 34+27 = 61 rows. The body box starts at v 61 and
        // spans 29+22 = 51 rows, which is why the neck box starts at v 112.
        shell.m_171599_("cube_r2", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-14.0F, -45.0F, -15.0F, 30.0F, 27.0F, 34.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

        // The tail pivot sits at z 16, opposite the neck at z -15.5. Its pose includes a half turn
        // (π) about z.
        PartDefinition tail = body.m_171599_("tail", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171423_(0.5F, -0.4905F, 16.0321F, 2.8362F, 0.0F, 3.1416F));
            
        tail.m_171599_("cube_r3", 
            CubeListBuilder.m_171558_()
                .m_171514_(177, 25)
                .m_171488_(-3.0F, -2.3006F, -18.0761F, 6.0F, 3.0F, 18.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.9599F, 0.0F, 0.0F));

        PartDefinition neck = body.m_171599_("neck", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171423_(0.0F, -7.4905F, -15.4679F, -0.0873F, 0.0F, 0.0F));
            
        neck.m_171599_("cube_r4", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 112)
                .m_171488_(-3.5F, -7.0F, -6.0F, 9.0F, 10.0F, 14.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.0F, 4.0F, 2.5F, 0.2618F, 0.0F, 0.0F));

        PartDefinition head = neck.m_171599_("head", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(0.0F, 1.0F, -1.5F));
            
        // Column u 110 stacks without overlap. This 19×0×19 plane at v 61 takes 19 rows, the claw
        // box at v 80 takes 17+6 = 23, this box at v 103 takes 16+8 = 24, and the legs start at v
        // 127. Zero-size sides make the plane here and the claw's second box flat sheets.
        PartDefinition upper = head.m_171599_("upper", 
            CubeListBuilder.m_171558_()
                .m_171514_(110, 103)
                .m_171488_(-4.5F, -7.0F, -15.0F, 11.0F, 8.0F, 16.0F, 
                    new CubeDeformation(0.0F))
                .m_171514_(110, 61)
                .m_171488_(-8.5F, -1.9F, -18.0F, 19.0F, 0.0F, 19.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171419_(0.0F, 2.0F, -1.0F));

        // The nostrils hold no boxes, only pivot points on upper.
        upper.m_171599_("nostril1", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(-1.5F, -6.0F, -15.5F));
            
        upper.m_171599_("nostril2", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(3.5F, -6.0F, -15.5F));

        head.m_171599_("claw", 
            CubeListBuilder.m_171558_()
                .m_171514_(110, 80)
                .m_171488_(-5.5F, -2.0F, -18.0F, 13.0F, 6.0F, 17.0F, 
                    new CubeDeformation(0.0F))
                .m_171514_(46, 112)
                .m_171488_(1.0F, -2.0F, -15.0F, 0.0F, 12.0F, 19.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171419_(0.0F, 4.0F, 1.0F));

        // Legs
        PartDefinition bone4 = turtle.m_171599_("bone4", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(12.0F, 10.0F, -13.0F));
            
        // The leg part sits 17 above its pivot part, and its 17-tall box reaches back down, so the
        // box's lower edge lies at the pivot part's point. The legs are yawed ±0.3927 rad.
        bone4.m_171599_("rightLeg1", 
            CubeListBuilder.m_171558_()
                .m_171514_(84, 127)
                .m_171488_(-4.0F, 0.0F, -4.0F, 9.0F, 17.0F, 10.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.0F, -17.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

        PartDefinition bone3 = turtle.m_171599_("bone3", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(-14.0F, 10.0F, 14.0F));
            
        // The left legs reuse the right legs' texture areas with the mirror flag, which is set for
        // this box only and cleared after it.
        bone3.m_171599_("leftLeg2", 
            CubeListBuilder.m_171558_()
                .m_171514_(122, 127).m_171480_()
                .m_171488_(-5.0F, 0.0F, -5.0F, 9.0F, 17.0F, 10.0F, 
                    new CubeDeformation(0.0F)).m_171555_(false),
            PartPose.m_171423_(0.0F, -17.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

        PartDefinition bone = turtle.m_171599_("bone", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(-12.0F, 10.0F, -13.0F));
            
        bone.m_171599_("leftLeg1", 
            CubeListBuilder.m_171558_()
                .m_171514_(84, 127).m_171480_()
                .m_171488_(-5.0F, 0.0F, -4.0F, 9.0F, 17.0F, 10.0F, 
                    new CubeDeformation(0.0F)).m_171555_(false),
            PartPose.m_171423_(0.0F, -17.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

        PartDefinition bone2 = turtle.m_171599_("bone2", 
            CubeListBuilder.m_171558_(), 
            PartPose.m_171419_(14.0F, 10.0F, 14.0F));
            
        // Each leg's area is 2×(10+9) = 38 columns wide, so the two areas sit side by side at u
        // 84–122 and u 122–160.
        bone2.m_171599_("rightLeg2", 
            CubeListBuilder.m_171558_()
                .m_171514_(122, 127)
                .m_171488_(-4.0F, 0.0F, -5.0F, 9.0F, 17.0F, 10.0F, 
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.0F, -17.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

        // 256×256 fits the widest area, the shell, at 2×(34+30) = 128 columns.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    @Override
    public void m_6973_(@NotNull MudTurtle mob,
                          float limbSwing,
                          float limbSwingAmount,
                          float ageInTicks,
                          float headYaw,
                          float headPitch)
    {
        // 1. Clear any modified transforms from previous frames to prevent rotation accumulation
        ModelUtils.resetPoses(this);

        // 2. Apply standard head rotations
        ModelUtils.applyHeadRotations(head, headYaw, headPitch, 35.0f, 20.0f);
        
        // 3. Fetch the animator
        MobAnimator<MudTurtle> animator = mob.getAnimator();

        // 4. Hide animation
        if (MudTurtle.HIDE.get(mob)) {
            // The cast needs getDefinition to return an AnimationDefinition at runtime; otherwise
            // it throws ClassCastException.
            this.m_233381_(mob.hideData, (AnimationDefinition) mob.hideData.getDefinition(), ageInTicks);
        }

        // 5. Layered Blending Engine
        Minecraft mc = Minecraft.m_91087_();
        float frameTime = mc.m_91296_();

        // Walking is blended once, with the client's frame time and the same 300L the layer blends
        // receive.
        AnimBlend.applyWalk(this, animator, limbSwing, limbSwingAmount, frameTime, 300L);

        // Each animator layer is blended separately. A layer whose current animation is EMPTY, or
        // not playing under its name, is skipped and left untouched.
        for (int layer : animator.getLayers().keySet()) {
            IAnimation baseAnim = animator.getCurrent(layer);
            if (baseAnim == MobAnimator.EMPTY || !animator.isPlaying(baseAnim.getName())) {
                continue;
            }
            AnimBlend.applyBlended(this, animator, ageInTicks, 300L, layer);
        }

        // Whole-body tilt while swimming
        if (mob.m_20069_()) {
            // Pitch the whole model with the head pitch
            this.m_142109_().f_104203_ = headPitch * 0.017453292F;
            // The target is 0.1 × the yaw change since the previous yaw, clamped to ±0.35. A
            // change of 2 gives 0.2, and a change of 5 gives 0.5, which is clamped to 0.35.
            float targetRoll = Math.max(-0.35f, Math.min(0.35f, (mob.m_146908_() - mob.f_19859_) * 0.1f));
            // roll is kept on the mob so it carries over between frames. Each call moves it 10%
            // toward the target: from 0 toward 0.2 it goes to 0.02, then 0.038.
            mob.roll += (targetRoll - mob.roll) * 0.1f;
            // root is the part the root accessor returns, so pitch and roll both land on the
            // outermost part after all blending and turn the whole turtle.
            this.root.f_104205_ = mob.roll;
        }
    }

    @Override
    @Contract(pure = true)
    public @NotNull ModelPart m_142109_() {
        return root;
    }
}

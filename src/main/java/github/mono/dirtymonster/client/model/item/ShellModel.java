/*
 * Supplies the shell mesh as one root child made of a wide flat slab with a narrower box stacked
 * on it. The constructor reads that child from the baked tree, and setupAnim only resets poses.
 * The static SHELL_MODEL is where other code finds the instance to draw.
 */
package github.mono.dirtymonster.client.model.item;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.client.model.AutoLayer;
import org.reaper.skulllib.client.model.IBakableModel;
import org.reaper.skulllib.client.model.ModelUtils;

/**
 * The turtle shell drawn in place of a player hiding in it, and falling in first person.
 */
@AutoLayer(modid = "dirtymonster")
@OnlyIn(Dist.CLIENT)
public final class ShellModel extends HierarchicalModel<Player> implements IBakableModel {
    /**
     * Set once in DMClientEvents' AddLayers handler; null until then.
     */
    @Nullable
    public static ShellModel SHELL_MODEL = null;

    /**
     * Assigned before the constructor body runs, which reads shell from it.
     */
    public final ModelPart root = bake("dirtymonster");

    public final ModelPart shell;

    public ShellModel() {
        super();
        // shell hangs directly off the baked root, so one lookup reaches it; the name must match
        // the one createLayer adds.
        shell = root.m_171324_("shell");
    }

    @NotNull
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // A flat plate with a lower dome on top of it.
        partdefinition.m_171599_("shell",
                CubeListBuilder
                        .m_171558_()
                        .m_171514_(0, 0)
                        .m_171481_(-8.0f, -4.0f, -9.0f, 16.0f, 4.0f, 18.0f)
                        .m_171514_(0, 22)
                        .m_171481_(-6.0f, -7.0f, -7.0f, 12.0f, 3.0f, 14.0f),
                PartPose.f_171404_
        );

        // The slab spans x -8..8, y -4..0 and z -9..9, and the dome spans x -6..6, y -7..-4 and z
        // -7..7, so the dome's base meets the slab's top at y -4. On this 128 by 64 sheet the
        // slab's UV block is 18 + 4 = 22 pixels tall, which is why the dome's UVs start at (0,
        // 22).
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    @Override
    public void m_6973_(@NotNull Player entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        // Applies no animation; the shell draws in its layer pose.
        ModelUtils.resetPoses(this);
    }

    @Override
    @Contract(pure = true)
    public @NotNull ModelPart m_142109_() {
        return root;
    }
}

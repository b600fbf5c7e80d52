// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.PlayerModel (host; the humanoid tree, slim or wide arms).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final boolean slim;
    public PlayerModel(ModelPart root, boolean slim) { super(root, RenderType::m_110473_); this.slim = slim; }
    /**
     * Ignores slim and leaves out the real mesh's outer layers and slim arms.
     */
    public static MeshDefinition m_170825_(CubeDeformation d, boolean slim) { return HumanoidModel.m_170681_(d, 0); }
}

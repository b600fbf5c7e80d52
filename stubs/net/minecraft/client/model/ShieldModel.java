// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.ShieldModel (host; plate and handle parts under a root).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;

public class ShieldModel extends Model {
    private final ModelPart f_103694_, f_103695_, f_103696_;
    public ShieldModel(ModelPart root) {
        super(RenderType::m_110446_);
        f_103694_ = root; f_103695_ = root.m_171324_("plate"); f_103696_ = root.m_171324_("handle");
    }
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("plate", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-6, -11, -2, 12, 22, 1), PartPose.f_171404_);
        mesh.m_171576_().m_171599_("handle", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171481_(-1, -3, -1, 2, 6, 6), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
    public ModelPart m_103701_() { return f_103695_; }
    public ModelPart m_103711_() { return f_103696_; }
    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) { f_103694_.m_104306_(ps, vc, light, overlay, r, g, b, a); }
}

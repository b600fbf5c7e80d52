// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart (host; real pose and tree, rendering counts cubes and emits their vertices).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
    /**
     * Counter of drawn cubes that exists only in this stub.
     */
    public static long cubesDrawn;
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1;
    public boolean f_104207_ = true, f_233556_;
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public void m_233560_(PartPose p) { initialPose = p; }
    public void m_233569_() { m_171322_(initialPose); }
    public void m_171322_(PartPose p) {
        f_104200_ = p.f_171405_; f_104201_ = p.f_171406_; f_104202_ = p.f_171407_;
        f_104203_ = p.f_171408_; f_104204_ = p.f_171409_; f_104205_ = p.f_171410_;
        f_233553_ = f_233554_ = f_233555_ = 1;
    }
    public void m_104315_(ModelPart o) {
        f_104200_ = o.f_104200_; f_104201_ = o.f_104201_; f_104202_ = o.f_104202_; f_104203_ = o.f_104203_; f_104204_ = o.f_104204_; f_104205_ = o.f_104205_;
        f_233553_ = o.f_233553_; f_233554_ = o.f_233554_; f_233555_ = o.f_233555_;
    }
    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }
    public void m_252854_(Vector3f v) { f_104200_ += v.x; f_104201_ += v.y; f_104202_ += v.z; }
    public void m_253123_(Vector3f v) { f_104203_ += v.x; f_104204_ += v.y; f_104205_ += v.z; }
    public void m_252899_(Vector3f v) { f_233553_ += v.x; f_233554_ += v.y; f_233555_ += v.z; }
    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    public void m_104301_(PoseStack ps, VertexConsumer vc, int light, int overlay) { m_104306_(ps, vc, light, overlay, 1, 1, 1, 1); }
    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) return;
        ps.m_85836_();
        m_104299_(ps);
        if (!f_233556_) for (Cube c : cubes) c.draw(ps.m_85850_(), vc, light, overlay, r, g, b, a);
        for (ModelPart p : children.values()) p.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }
    public void m_104299_(PoseStack ps) {
        ps.m_252880_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) ps.m_252781_(new org.joml.Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        if (f_233553_ != 1 || f_233554_ != 1 || f_233555_ != 1) ps.m_85841_(f_233553_, f_233554_, f_233555_);
    }

    public static final class Cube {
        public final float f_104335_, f_104336_, f_104337_, f_104338_, f_104339_, f_104340_;
        public final boolean mirror;
        public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, boolean mirror) {
            f_104335_ = minX; f_104336_ = minY; f_104337_ = minZ; f_104338_ = maxX; f_104339_ = maxY; f_104340_ = maxZ; this.mirror = mirror;
        }
        private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
        public void draw(PoseStack.Pose pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
            cubesDrawn++;
            Matrix4f m = pose.m_252922_(); Matrix3f n = pose.m_252943_();
            Vector4f[] c = new Vector4f[8];
            for (int i = 0; i < 8; i++)
                c[i] = m.transform(new Vector4f(((i & 4) == 0 ? f_104335_ : f_104338_) / 16F, ((i & 2) == 0 ? f_104336_ : f_104339_) / 16F, ((i & 1) == 0 ? f_104337_ : f_104340_) / 16F, 1));
            for (int[] f : FACES) {
                // Every face gets the same up normal and UV 0,0; the real cube emits each face's
                // own normal and texture coordinates.
                Vector3f nv = n.transform(new Vector3f(0, 1, 0));
                for (int i : f) vc.m_5954_(c[i].x, c[i].y, c[i].z, r, g, b, a, 0, 0, overlay, light, nv.x, nv.y, nv.z);
            }
        }
    }
}

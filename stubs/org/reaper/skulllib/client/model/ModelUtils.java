// Working replacement for org.reaper.skulllib's ModelUtils (pose reset, head look, part chains, world positions of parts), written from this mod's calls.
package org.reaper.skulllib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.reaper.skulllib.client.render.RenderUtil;

public final class ModelUtils {
    private static final float DEG = (float) Math.PI / 180F;
    private ModelUtils() {}

    /** Restores every part of the model to the pose it was baked with. */
    public static void resetPoses(HierarchicalModel<?> model) { model.m_142109_().m_171331_().forEach(ModelPart::m_233569_); }

    /** Adds the clamped head yaw/pitch (degrees) to the part's rest rotation. */
    public static void applyHeadRotations(ModelPart head, float yaw, float pitch, float maxYaw, float maxPitch) {
        head.f_104204_ += Mth.m_14036_(Mth.m_14177_(yaw), -maxYaw, maxYaw) * DEG;
        head.f_104203_ += Mth.m_14036_(pitch, -maxPitch, maxPitch) * DEG;
    }

    /** Parts from root down to target (both included); empty if target is not below root. */
    public static List<ModelPart> getModelPartChain(ModelPart root, ModelPart target) {
        LinkedList<ModelPart> path = new LinkedList<>();
        return find(root, target, path) ? path : List.of();
    }
    private static boolean find(ModelPart at, ModelPart target, LinkedList<ModelPart> path) {
        path.addLast(at);
        if (at == target) return true;
        for (ModelPart c : at.children.values()) if (find(c, target, path)) return true;
        path.removeLast();
        return false;
    }

    /** World position of a point (offset in model pixels, null = pivot) of the last part of the chain, posed like a living entity render. */
    public static Vec3 getWorldPosFromPart(Entity entity, float partialTick, @Nullable Vector3f offset, List<ModelPart> chain) {
        PoseStack stack = new PoseStack();
        Vec3 pos = RenderUtil.getInterpolatedPosition(entity, partialTick);
        stack.m_85837_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        float yaw = entity instanceof LivingEntity le ? Mth.m_14189_(partialTick, le.f_20884_, le.f_20883_) : entity.m_146908_();
        stack.m_252781_(new Quaternionf().rotationY((180F - yaw) * DEG));
        stack.m_85841_(-1, -1, 1);
        stack.m_252880_(0.0F, -1.501F, 0.0F);
        chain.forEach(p -> p.m_104299_(stack));
        Vector3f v = offset == null ? new Vector3f() : new Vector3f(offset).div(16F);
        stack.m_85850_().m_252922_().transformPosition(v);
        return new Vec3(v.x, v.y, v.z);
    }

    /** Calls consumer with points on the surfaces of the part's (and its children's) cubes, spacing in model pixels, transformed by the stack. */
    public static void forEachSurfacePoint(PoseStack stack, ModelPart part, float spacing, Consumer<Vector3f> consumer) {
        stack.m_85836_();
        part.m_104299_(stack);
        Matrix4f m = stack.m_85850_().m_252922_();
        for (ModelPart.Cube c : part.cubes) {
            float[] min = {c.f_104335_, c.f_104336_, c.f_104337_}, max = {c.f_104338_, c.f_104339_, c.f_104340_};
            for (int axis = 0; axis < 3; axis++) {
                int a = (axis + 1) % 3, b = (axis + 2) % 3;
                for (float side : new float[]{min[axis], max[axis]})
                    for (float u : steps(min[a], max[a], spacing))
                        for (float w : steps(min[b], max[b], spacing)) {
                            float[] p = new float[3];
                            p[axis] = side; p[a] = u; p[b] = w;
                            consumer.accept(m.transformPosition(new Vector3f(p[0] / 16F, p[1] / 16F, p[2] / 16F)));
                        }
            }
        }
        for (ModelPart child : part.children.values()) forEachSurfacePoint(stack, child, spacing, consumer);
        stack.m_85849_();
    }
    private static float[] steps(float from, float to, float spacing) {
        int n = Math.max(1, (int) Math.ceil((to - from) / Math.max(spacing, 1e-3F)));
        float[] r = new float[n + 1];
        for (int i = 0; i <= n; i++) r[i] = from + (to - from) * i / n;
        return r;
    }
}

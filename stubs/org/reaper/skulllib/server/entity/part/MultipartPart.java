// Working replacement for org.reaper.skulllib's MultipartPart, written from this mod's calls.
package org.reaper.skulllib.server.entity.part;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

/** A sized box that follows its parent at an offset (x right, y up, z forward in the parent's yaw); hits go to the parent. */
public class MultipartPart<T extends Entity> extends PartEntity<T> {
    public static final class Transform {
        private Vec3 relativePos = new Vec3(0, 0, 0);
        public Transform setRelativePos(Vec3 pos) { relativePos = pos; return this; }
        public Vec3 getRelativePos() { return relativePos; }
    }
    private final EntityDimensions size; private final Transform transform = new Transform();

    public MultipartPart(T parent, float width, float height) { super(parent); size = EntityDimensions.m_20398_(width, height); m_6210_(); }
    public Transform getTransform() { return transform; }
    @Override public EntityDimensions m_6972_(Pose pose) { return size == null ? super.m_6972_(pose) : size; }
    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override public boolean m_6087_() { return true; }
    @Override public boolean m_7306_(Entity e) { return this == e || getParent() == e; }
    @SuppressWarnings("unchecked")
    @Override public boolean m_6469_(DamageSource source, float amount) { return getParent() instanceof IMultipartEntity<?> m && ((IMultipartEntity<T>) m).handlePartHurt(this, source, amount); }

    void follow(float yaw, float pitch) {
        Entity p = getParent(); Vec3 r = transform.relativePos; double a = Math.toRadians(yaw), c = Math.cos(a), s = Math.sin(a);
        m_6034_(p.m_20185_() + r.f_82479_ * c - r.f_82481_ * s, p.m_20186_() + r.f_82480_, p.m_20189_() + r.f_82479_ * s + r.f_82481_ * c);
        m_146922_(yaw); m_146926_(pitch);
    }
}

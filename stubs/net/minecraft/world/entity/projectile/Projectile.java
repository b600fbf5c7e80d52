// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.Projectile (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.projectile;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
public abstract class Projectile extends Entity {
    private UUID ownerUUID; private Entity cachedOwner; private boolean leftOwner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(Entity owner) { ownerUUID = owner == null ? null : owner.m_20148_(); cachedOwner = owner; }
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        // Searches the level's entity list by UUID on either side, whereas vanilla resolves the
        // owner only on a server level.
        if (ownerUUID != null && f_19853_ != null) for (Entity e : f_19853_.entities) if (ownerUUID.equals(e.m_20148_())) return cachedOwner = e;
        return null;
    }
    @Override public void m_8119_() {
        if (!leftOwner) { Entity o = m_19749_(); leftOwner = o == null || !o.m_20191_().m_82400_(1.0).m_82381_(m_20191_()); }
        super.m_8119_();
    }
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(spread(inaccuracy), spread(inaccuracy), spread(inaccuracy)).m_82490_(velocity);
        m_20256_(v); updateRotation(v); f_19859_ = m_146908_(); f_19860_ = m_146909_();
    }
    private double spread(float inaccuracy) { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.0172275 * inaccuracy; }
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        m_6686_(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
        Vec3 s = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(s.f_82479_, shooter.m_20096_() ? 0.0 : s.f_82480_, s.f_82481_));
    }
    protected void updateRotation(Vec3 v) {
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0 / Math.PI));
        m_146926_((float) (Math.atan2(v.f_82480_, v.m_165924_()) * 180.0 / Math.PI));
    }
    /**
     * Before leaving the owner, only the owner itself is excluded; vanilla also excludes entities
     * riding in the owner's vehicle.
     */
    protected boolean m_5603_(Entity e) { return e.m_6084_() && e.m_6087_() && !e.m_5833_() && (leftOwner || e != m_19749_()); }
    protected void m_6532_(HitResult r) {
        if (r.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) r);
        else if (r.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) r);
    }
    protected void m_5790_(EntityHitResult r) {}
    /**
     * Does nothing; vanilla lets the hit block react through its projectile-hit handler.
     */
    protected void m_8060_(BlockHitResult r) {}
    @Override protected void m_7380_(CompoundTag tag) { if (ownerUUID != null) tag.putUUID("Owner", ownerUUID); tag.m_128379_("LeftOwner", leftOwner); }
    @Override protected void m_7378_(CompoundTag tag) { if (tag.hasUUID("Owner")) ownerUUID = tag.getUUID("Owner"); leftOwner = tag.m_128471_("LeftOwner"); }
}

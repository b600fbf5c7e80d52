// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fluids.FluidType;
public abstract class Entity {
    public enum RemovalReason { KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);
        private final boolean destroy; RemovalReason(boolean d) { destroy = d; } public boolean m_146965_() { return destroy; } }
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private int id = NEXT_ID.incrementAndGet();
    private final EntityType<?> type;
    public Level f_19853_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public boolean f_19812_, f_19862_, f_19863_, f_19861_;
    public float f_19859_, f_19860_;
    public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
    private Vec3 position = new Vec3(0, 0, 0), deltaMovement = new Vec3(0, 0, 0);
    private float yRot, xRot, eyeHeight, maxUpStep = 0.6F;
    private EntityDimensions dimensions; private AABB bb;
    private Pose pose = Pose.STANDING;
    protected final SynchedEntityData f_19804_;
    private RemovalReason removalReason;
    protected UUID f_19820_ = UUID.randomUUID();
    private boolean silent, invulnerable, invisible, noGravity, sprinting, shiftKey;
    private CompoundTag persistentData;
    public Entity(EntityType<?> type, Level level) {
        this.type = type; this.f_19853_ = level;
        this.dimensions = type.m_20680_(); this.bb = dimensions.m_20393_(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.eyeHeight = this.m_6380_(Pose.STANDING, dimensions);
    }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return f_19853_; }
    public void m_284535_(Level level) { f_19853_ = level; }
    public RandomSource m_217043_() { return f_19796_; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public void m_7350_(EntityDataAccessor<?> key) {}
    public UUID m_20148_() { return f_19820_; }
    public void m_20084_(UUID id) { f_19820_ = id; }
    public String m_20149_() { return f_19820_.toString(); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return position.f_82480_ + eyeHeight; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
    public BlockPos m_20097_() { return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.5000001, m_20189_()); }
    public BlockPos m_20099_() { return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_()); }
    public void m_20343_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); bb = dimensions.m_20393_(x, y, z); }
    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z); f_19854_ = f_19790_ = x; f_19855_ = f_19791_ = y; f_19856_ = f_19792_ = z;
        m_146922_(yRot); m_146926_(xRot); f_19859_ = yRot; f_19860_ = xRot;
    }
    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); f_19812_ = true; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public float m_6080_() { return 0.0F; }
    public void m_5616_(float r) {}
    public void m_5618_(float r) {}
    public float m_274421_() { return maxUpStep; }
    public void m_274367_(float h) { maxUpStep = h; }
    public AABB m_20191_() { return bb; }
    public void m_20011_(AABB box) { bb = box; }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose p) { pose = p; }
    public EntityDimensions m_6972_(Pose p) { return type.m_20680_(); }
    public void m_6210_() { dimensions = m_6972_(pose); eyeHeight = m_6380_(pose, dimensions); bb = dimensions.m_20393_(m_20185_(), m_20186_(), m_20189_()); }
    protected float m_6380_(Pose p, EntityDimensions d) { return d.f_20378_ * 0.85F; }
    public float m_20192_() { return eyeHeight; }
    public float m_20236_(Pose p) { return m_6380_(p, m_6972_(p)); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public Vec3 m_20299_(float pt) { return new Vec3(f_19854_ + (m_20185_() - f_19854_) * pt, f_19855_ + (m_20186_() - f_19855_) * pt + eyeHeight, f_19856_ + (m_20189_() - f_19856_) * pt); }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public Vec3 m_20252_(float pt) {
        float xr = m_5686_(pt) * ((float) Math.PI / 180F), yr = -m_5675_(pt) * ((float) Math.PI / 180F);
        double h = Math.cos(yr), i = Math.sin(yr), j = Math.cos(xr), k = Math.sin(xr);
        return new Vec3(i * j, -k, h * j);
    }
    public float m_5686_(float pt) { return pt == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * pt; }
    public float m_5675_(float pt) { return pt == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * pt; }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public double m_20280_(Entity e) { return m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
    public double m_20275_(double x, double y, double z) { double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z; return dx * dx + dy * dy + dz * dz; }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    /**
     * Queries the block just below on every call and ignores the flag set by m_6853_, whereas the
     * game returns a stored ground flag.
     */
    public boolean m_20096_() { return f_19853_ != null && !f_19853_.m_8055_(BlockPos.m_274561_(m_20185_(), m_20186_() - 0.01, m_20189_())).m_60795_(); }
    public void m_6853_(boolean g) { f_19861_ = g; }
    public boolean m_20069_() { return f_19853_ != null && !f_19853_.m_6425_(m_20183_()).m_76178_(); }
    public boolean m_5842_() { return m_20069_(); }
    public boolean m_20071_() { return m_20069_(); }
    public boolean m_20067_() { return silent; }
    public void m_20225_(boolean s) { silent = s; }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean i) { invisible = i; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean g) { noGravity = g; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean s) { sprinting = s; }
    public boolean m_6144_() { return shiftKey; }
    public void m_20260_(boolean s) { shiftKey = s; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean i) { invulnerable = i; }
    /**
     * Ignores the damage source and removal state; the game also lets sources that bypass
     * invulnerability through and treats removed entities as invulnerable.
     */
    public boolean m_6673_(DamageSource s) { return invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return DamageSources.INSTANCE; }
    public boolean m_6109_() { return f_19853_ != null && !f_19853_.f_46443_; }
    public void m_19970_(LivingEntity attacker, Entity target) {}
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_213877_() { return removalReason != null; }
    public RemovalReason m_146911_() { return removalReason; }
    /**
     * Only the first reason is kept, and nothing tells the level or dismounts riders as the game
     * does.
     */
    public void m_142687_(RemovalReason r) { if (removalReason == null) removalReason = r; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public boolean m_7306_(Entity e) { return this == e; }
    public boolean m_7307_(Entity e) { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_7337_(Entity e) { return e.m_5829_() || e.m_6094_(); }
    public boolean m_5833_() { return false; }
    /**
     * No riding exists in this stub, so these report no vehicle or passengers, while the game
     * tracks actual riding.
     */
    public boolean m_20160_() { return false; }
    public boolean m_20159_() { return false; }
    public Entity m_20202_() { return null; }
    protected boolean m_7341_(Entity vehicle) { return true; }
    public boolean m_6063_() { return true; }
    protected void m_20076_() {}
    protected SoundEvent m_5501_() { return null; }
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { if (!silent && f_19853_ != null) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }
    public void m_146850_(GameEvent e) { if (f_19853_ != null) f_19853_.m_220400_(this, e, position); }
    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {}
    public void m_7334_(Entity e) {
        // Skips the game's checks for no-physics entities and shared vehicles before pushing.
        if (e.m_7306_(this)) return;
        double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_(), d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01) return;
        d = Math.sqrt(d); dx = dx / d * Math.min(1.0, 1.0 / d) * 0.05; dz = dz / d * Math.min(1.0, 1.0 / d) * 0.05;
        if (m_6094_()) m_5997_(-dx, 0, -dz);
        if (e.m_6094_()) e.m_5997_(dx, 0, dz);
    }
    public void m_6478_(MoverType type, Vec3 v) {
        double y = m_20186_() + v.f_82480_; boolean landed = false;
        // Only the single block below the target is tested, and only when moving down; the game
        // sweeps the bounding box against all nearby collision shapes.
        if (v.f_82480_ < 0 && f_19853_ != null) {
            BlockPos below = BlockPos.m_274561_(m_20185_() + v.f_82479_, y, m_20189_() + v.f_82481_);
            if (!f_19853_.m_8055_(below).m_60795_()) { y = below.m_123342_() + 1; landed = true; }
        }
        m_6034_(m_20185_() + v.f_82479_, y, m_20189_() + v.f_82481_);
        f_19863_ = landed || v.f_82480_ <= 0 && m_20096_(); f_19861_ = landed || m_20096_();
        if (landed) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
    }
    public void m_19920_(float amount, Vec3 input) {
        double len = input.m_82556_();
        if (len < 1.0E-7) return;
        Vec3 v = (len > 1.0 ? input.m_82541_() : input).m_82490_(amount);
        double s = Math.sin(yRot * ((float) Math.PI / 180F)), c = Math.cos(yRot * ((float) Math.PI / 180F));
        deltaMovement = deltaMovement.m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s);
    }
    public void m_8119_() { m_6075_(); }
    /**
     * Only shifts current position and rotation into the previous-tick fields and counts ticks;
     * the game's base tick also handles fire, fluids, portals and more.
     */
    public void m_6075_() {
        f_19854_ = f_19790_ = m_20185_(); f_19855_ = f_19791_ = m_20186_(); f_19856_ = f_19792_ = m_20189_();
        f_19859_ = yRot; f_19860_ = xRot; f_19797_++;
    }
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position, motion and rotation go under separate keys here, not the game's Pos, Motion
        // and Rotation lists, so tags only round-trip with this stub's loader.
        tag.putDouble("X", m_20185_()); tag.putDouble("Y", m_20186_()); tag.putDouble("Z", m_20189_());
        tag.putDouble("MX", deltaMovement.f_82479_); tag.putDouble("MY", deltaMovement.f_82480_); tag.putDouble("MZ", deltaMovement.f_82481_);
        tag.putFloat("YRot", yRot); tag.putFloat("XRot", xRot); tag.putUUID("UUID", f_19820_);
        tag.m_128379_("Silent", silent); tag.m_128379_("Invulnerable", invulnerable); tag.m_128379_("NoGravity", noGravity);
        if (persistentData != null) tag.put("ForgeData", persistentData.copy());
        m_7380_(tag); return tag;
    }
    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("YRot"), tag.getFloat("XRot"));
        m_20334_(tag.getDouble("MX"), tag.getDouble("MY"), tag.getDouble("MZ"));
        if (tag.hasUUID("UUID")) f_19820_ = tag.getUUID("UUID");
        silent = tag.m_128471_("Silent"); invulnerable = tag.m_128471_("Invulnerable"); noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128441_("ForgeData")) persistentData = tag.getCompound("ForgeData");
        m_7378_(tag);
    }
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
    public void m_141965_(ClientboundAddEntityPacket p) {
        m_20234_(p.id); m_20084_(p.uuid); m_7678_(p.x, p.y, p.z, p.yRot, p.xRot); m_20334_(p.xa, p.ya, p.za);
    }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
    /**
     * Checks the level's entity list, where Forge keeps a flag that is set when the entity joins
     * the world.
     */
    public boolean isAddedToWorld() { return f_19853_ != null && f_19853_.entities.contains(this); }
    public boolean isMultipartEntity() { return false; }
    public PartEntity<?>[] getParts() { return null; }
    public boolean canDrownInFluidType(FluidType type) { return true; }
    @Override public String toString() { return getClass().getSimpleName() + "[id=" + id + ", " + position + "]"; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import org.reaper.skulllib.server.tag.IEntityData;
// Implements IEntityData here, not on Entity: Java 17 rejects `entity instanceof IEntityData x` when Entity is already a subtype.
public abstract class LivingEntity extends Entity implements IEntityData<LivingEntity> {
    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Brain<?> brain = new Brain<>();
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private float health, speed;
    public float f_20883_, f_20884_, f_20885_, f_20886_, f_20900_, f_20901_, f_20902_;
    public int f_20916_, f_20919_;
    protected boolean f_20899_;
    private LivingEntity lastHurtByMob; private Entity lastHurtMob; private int lastHurtByMobTimestamp;
    protected ItemStack f_20935_ = ItemStack.EMPTY; protected int f_20936_; private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier s = DefaultAttributes.m_22297_(type);
        // Types with no registered default attributes get the base set from m_21183_ here; the
        // game's constructor has no such fallback.
        attributes = new AttributeMap(s != null ? s : m_21183_().m_22265_());
        health = m_21233_();
    }
    public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_); }
    @Override protected void m_8097_() {}
    @Override protected void m_7380_(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) health = tag.getFloat("Health"); }
    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public double m_21133_(Attribute a) { return attributes.m_22181_(a); }
    public double m_21172_(Attribute a) { return attributes.m_22185_(a); }
    public Brain<?> m_6274_() { return brain; }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0.0F, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount); }
    public boolean m_21224_() { return health <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    @Override public boolean m_6087_() { return !m_213877_(); }
    @Override public boolean m_6094_() { return m_6084_() && !m_5833_(); }
    public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }
    public float m_6113_() { return speed; }
    public void m_7910_(float s) { speed = s; }
    public void m_21564_(float z) { f_20902_ = z; }
    public void m_21567_(float y) { f_20901_ = y; }
    public void m_21570_(float x) { f_20900_ = x; }
    public void m_6862_(boolean j) { f_20899_ = j; }
    @Override public float m_6080_() { return f_20885_; }
    @Override public void m_5616_(float r) { f_20885_ = r; }
    @Override public void m_5618_(float r) { f_20883_ = r; }
    protected float m_6431_(Pose p, EntityDimensions d) { return super.m_6380_(p, d); }
    @Override protected float m_6380_(Pose p, EntityDimensions d) { return m_6431_(p, d); }
    public boolean m_6040_() { return false; }
    public boolean m_5843_() { return false; }
    protected int m_7305_(int air) { return air; }
    public int m_213860_() { return 0; }
    public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !target.m_5833_(); }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    protected float m_6100_() { return 1.0F; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = f_19797_; }
    public Entity m_21214_() { return lastHurtMob; }
    public void m_21335_(Entity e) { lastHurtMob = e; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { ItemStack old = m_6844_(slot); setSlotRaw(slot, stack); onEquip(slot, old, stack); }
    protected void setSlotRaw(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    // server side only, as the game's equipment change detection and equip sound
    protected void onEquip(EquipmentSlot slot, ItemStack from, ItemStack to) {
        if (f_19853_ == null || f_19853_.f_46443_ || from == to || (from.m_41619_() && to.m_41619_())) return;
        if (to.m_41720_() instanceof ArmorItem a && a.getEquipmentSlot() == slot) m_5496_(a.getMaterial().m_7344_(), 1.0F, 1.0F);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
    }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public ItemStack m_21211_() { return f_20935_; }
    public InteractionHand m_7655_() { return usedHand; }
    public int m_21212_() { return f_20936_; }
    /**
     * Use time is fixed at 72000 ticks for every item, where the game asks the item for its use
     * duration.
     */
    public void m_6672_(InteractionHand hand) { ItemStack s = m_21120_(hand); if (!s.m_41619_() && !m_6117_()) { f_20935_ = s; usedHand = hand; f_20936_ = 72000; } }
    public void m_5810_() { m_21253_(); }
    public void m_21253_() { f_20935_ = ItemStack.EMPTY; f_20936_ = 0; }
    /**
     * Any shield counts as blocking as soon as use starts; the game also waits five ticks after it
     * is raised.
     */
    public boolean m_21254_() { return m_6117_() && f_20935_.m_41720_() instanceof ShieldItem; }
    public void m_21166_(EquipmentSlot slot) {}
    public void m_21190_(InteractionHand hand) {}
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0) return;
        // No Forge knockback event is posted, and a zero horizontal direction returns before the
        // halving of motion that the game still applies.
        f_19812_ = true; Vec3 d = m_20184_(); double len = Math.sqrt(x * x + z * z); if (len < 1.0E-4) return;
        m_20334_(d.f_82479_ / 2.0 - x / len * strength, m_20096_() ? Math.min(0.4, d.f_82480_ / 2.0 + strength) : d.f_82480_, d.f_82481_ / 2.0 - z / len * strength);
    }
    // Shield stops the hit when raised toward the attacker, unless ShieldBlockEvent is cancelled.
    protected boolean isBlockedByShield(DamageSource source, float amount) {
        Entity src = source.m_7640_(); if (!m_21254_() || src == null) return false;
        Vec3 to = src.m_20182_().m_82546_(m_20182_()); Vec3 look = m_20252_(1.0F);
        if (new Vec3(to.f_82479_, 0, to.f_82481_).m_82541_().m_82526_(new Vec3(look.f_82479_, 0, look.f_82481_).m_82541_()) <= 0.0) return false;
        return !MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(this, source, amount));
    }
    @Override public boolean m_6469_(DamageSource source, float amount) {
        // There are no armor, absorption or invulnerability-frame checks, so every accepted hit
        // subtracts the full event amount from health.
        if (m_6673_(source) || f_19853_ == null || f_19853_.f_46443_ || m_21224_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (amount > 0.0F && isBlockedByShield(source, amount)) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        amount = hurt.getAmount(); f_20916_ = 10;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        if (amount > 0.0F) m_21153_(m_21223_() - amount);
        if (m_21224_()) { SoundEvent s = m_5592_(); if (s != null) m_5496_(s, m_6121_(), m_6100_()); m_6667_(source); }
        else { SoundEvent s = m_7975_(source); if (s != null) m_5496_(s, m_6121_(), m_6100_()); }
        return true;
    }
    /**
     * Only the pose changes; the game also posts a death event and handles drops.
     */
    public void m_6667_(DamageSource source) { m_20124_(Pose.DYING); }
    protected void m_6135_() { Vec3 d = m_20184_(); m_20334_(d.f_82479_, 0.42, d.f_82481_); f_19812_ = true; }
    public boolean m_21515_() { return f_19853_ != null && !f_19853_.f_46443_; }
    protected void m_6140_() {}
    @Override public void m_8119_() {
        super.m_8119_();
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        if (f_20916_ > 0) f_20916_--;
        // Reaching zero only clears the counter and leaves the item in use; the game finishes
        // using the item instead.
        if (m_6117_() && --f_20936_ <= 0 && f_20936_ > -1000) f_20936_ = 0;
        m_8107_();
        double dx = m_20185_() - f_19854_, dz = m_20189_() - f_19856_;
        m_267689_((float) Math.sqrt(dx * dx + dz * dz));
        // Removal comes after 20 dead ticks on either side and skips players by type, where the
        // game removes only on the server.
        if (m_21224_() && !(this instanceof Player)) { if (++f_20919_ >= 20) m_142687_(RemovalReason.KILLED); }
    }
    @Override public void m_6075_() { super.m_6075_(); f_20884_ = f_20883_; f_20886_ = f_20885_; }
    protected void m_267689_(float moved) { f_267362_.m_267566_(Math.min(moved * 4.0F, 1.0F), 0.4F); }
    public void m_8107_() {
        if (m_21224_()) { f_20900_ = f_20902_ = 0; } else if (m_21515_()) m_6140_();
        // Jumps on every tick while the flag is set and on ground, with none of the game's jump
        // cooldown.
        if (f_20899_ && m_20096_()) m_6135_();
        f_20900_ *= 0.98F; f_20902_ *= 0.98F;
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
        m_6138_();
    }
    public void m_7023_(Vec3 input) {
        boolean ground = m_20096_(); float friction = ground ? 0.546F : 0.91F;
        m_19920_(ground ? m_6113_() : 0.02F, input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 d = m_20184_(); double dy = d.f_82480_;
        if (!m_20068_() && !m_20096_()) dy -= 0.08; else if (dy < 0) dy = 0;
        m_20334_(d.f_82479_ * friction, dy * 0.98, d.f_82481_ * friction);
    }
    protected void m_6138_() {
        if (f_19853_ == null) return;
        for (Entity e : f_19853_.m_6249_(this, m_20191_(), x -> true)) if (e.m_6094_()) m_7324_(e);
    }
    protected void m_7324_(Entity e) { e.m_7334_(this); }
}

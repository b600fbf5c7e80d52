// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Mob (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
/**
 * Unlike the public class, the AI step runs no sensing or jump control, and it ticks both goal
 * selectors in full every tick.
 */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected LookControl f_21365_; protected MoveControl f_21342_; protected PathNavigation f_21344_;
    private LivingEntity target; private boolean aggressive, noAi, persistent;
    private final Map<BlockPathTypes, Float> malus = new EnumMap<>(BlockPathTypes.class);
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21365_ = new LookControl(this); f_21342_ = new MoveControl(this); f_21344_ = m_6037_(level);
        if (level != null && !level.f_46443_) m_8099_();
    }
    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_); }
    protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }
    protected void m_8099_() {}
    public PathNavigation m_21573_() { return f_21344_; }
    public MoveControl m_21566_() { return f_21342_; }
    public LookControl m_21563_() { return f_21365_; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity t) {
        if (t == target) return;
        LivingChangeTargetEvent e = new LivingChangeTargetEvent(this, t);
        if (!MinecraftForge.EVENT_BUS.post(e)) target = e.getNewTarget();
    }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean a) { aggressive = a; }
    public boolean m_21525_() { return noAi; }
    public void m_21557_(boolean n) { noAi = n; }
    public void m_21530_() { persistent = true; }
    public boolean m_21532_() { return persistent; }
    public void m_21441_(BlockPathTypes t, float m) { malus.put(t, m); }
    /**
     * An unset path type gives 0 here, where the public class falls back to that type's own
     * default malus.
     */
    public float m_21439_(BlockPathTypes t) { return malus.getOrDefault(t, 0.0F); }
    public boolean m_6162_() { return false; }
    @Override public void m_7910_(float s) { super.m_7910_(s); m_21564_(s); }
    @Override protected void m_6140_() {
        if (noAi) return;
        f_21346_.m_25373_(); f_21345_.m_25373_();
        f_21344_.m_7638_(); f_21342_.m_8126_(); f_21365_.m_8128_();
    }
    /**
     * Unlike the public class, this leaves out enchantment damage and knockback bonuses, fire
     * aspect, and the attacker's slowdown after a hit.
     */
    public boolean m_7327_(Entity t) {
        float dmg = (float) m_21133_(Attributes.f_22281_), kb = (float) m_21133_(Attributes.f_22282_);
        boolean hit = t.m_6469_(m_269291_().m_269333_(this), dmg);
        if (hit) {
            double r = m_146908_() * Math.PI / 180.0;
            if (kb > 0.0F && t instanceof LivingEntity le) le.m_147240_(kb * 0.5F, Math.sin(r), -Math.cos(r));
            m_21335_(t);
        }
        return hit;
    }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
    public boolean m_6785_(double dist) { return true; }
    public boolean m_6573_(Player player) { return false; }
    public int m_8085_() { return 10; }
    public int m_8132_() { return 40; }
    public int m_8100_() { return 80; }
    protected SoundEvent m_7515_() { return null; }
    /**
     * Only these two flags are saved and loaded, far fewer than the public class stores.
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("NoAI", noAi); tag.m_128379_("PersistenceRequired", persistent); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); noAi = tag.m_128471_("NoAI"); persistent = tag.m_128471_("PersistenceRequired"); }
}

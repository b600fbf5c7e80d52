// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources (host; plain, no vanilla gameplay).
package net.minecraft.world.damagesource;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
// Vanilla sources are built from their keys; msgId is the key path.
public class DamageSources {
    public static final DamageSources INSTANCE = new DamageSources();
    public DamageSource m_269079_(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(key, new DamageType(key.location().m_135815_()), direct, causing); }
    public DamageSource m_269264_() { return m_269079_(DamageTypes.f_268631_, null, null); }
    public DamageSource m_269333_(LivingEntity mob) { return m_269079_(DamageTypes.f_268566_, mob, mob); }
    public DamageSource m_269075_(Player player) { return m_269079_(DamageTypes.f_268464_, player, player); }
    public DamageSource m_269104_(Entity projectile, Entity owner) { return m_269079_(DamageTypes.f_268576_, projectile, owner); }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource (host; plain, no vanilla gameplay).
package net.minecraft.world.damagesource;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
public class DamageSource {
    private final ResourceKey<DamageType> key; private final DamageType type; private final Entity directEntity, causingEntity;
    public DamageSource(Holder<DamageType> holder, Entity direct, Entity causing) { this(holder.m_203543_().orElse(null), holder.m_203334_(), direct, causing); }
    public DamageSource(Holder<DamageType> holder, Entity entity) { this(holder, entity, entity); }
    public DamageSource(Holder<DamageType> holder) { this(holder, null, null); }
    public DamageSource(ResourceKey<DamageType> key, DamageType type, Entity direct, Entity causing) { this.key = key; this.type = type; this.directEntity = direct; this.causingEntity = causing; }
    public boolean m_276093_(ResourceKey<DamageType> k) { return k.equals(key); }
    public ResourceKey<DamageType> key() { return key; }
    public DamageType m_269415_() { return type; }
    public String m_19385_() { return type.msgId(); }
    public Entity m_7639_() { return causingEntity; }
    public Entity m_7640_() { return directEntity; }
    public boolean m_7986_() { return directEntity != causingEntity; }
    /**
     * Vanilla checks a stored source position first; here only the direct entity's position or
     * null.
     */
    public Vec3 m_7270_() { return directEntity != null ? directEntity.m_20182_() : null; }
    /**
     * Vanilla prints the message id, not the key.
     */
    @Override public String toString() { return "DamageSource (" + (key == null ? type.msgId() : key.location()) + ")"; }
}

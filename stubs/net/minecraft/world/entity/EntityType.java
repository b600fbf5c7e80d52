// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.EntityType (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
public class EntityType<T extends Entity> {
    @FunctionalInterface public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
    /**
     * Both types keep the builder's default tracking range 5 and update interval 3, which the
     * game's player and item types override.
     */
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    private final EntityFactory<T> factory; private final MobCategory category; private final EntityDimensions dimensions; private final String name;
    private final boolean fireImmune; private final int trackingRange, updateInterval;
    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, String name, boolean fireImmune, int trackingRange, int updateInterval) {
        this.factory = factory; this.category = category; this.dimensions = dimensions; this.name = name; this.fireImmune = fireImmune; this.trackingRange = trackingRange; this.updateInterval = updateInterval;
    }
    public T m_20615_(Level level) { return factory.m_20721_(this, level); }
    public EntityDimensions m_20680_() { return dimensions; }
    public float m_20678_() { return dimensions.f_20377_; }
    public float m_20679_() { return dimensions.f_20378_; }
    public MobCategory m_20674_() { return category; }
    public boolean m_20672_() { return fireImmune; }
    public int m_20681_() { return trackingRange; }
    public int m_20682_() { return updateInterval; }
    public String name() { return name; }
    public String m_20675_() { ResourceLocation k = m_20613_(this); return k == null ? "entity." + name : "entity." + k.m_135827_() + "." + k.m_135815_(); }
    public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }
    @Override public String toString() { return "EntityType[" + name + "]"; }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory; private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F); private boolean fireImmune; private int trackingRange = 5, updateInterval = 3;
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float w, float h) { dimensions = EntityDimensions.m_20395_(w, h); return this; }
        public Builder<T> m_20719_() { fireImmune = true; return this; }
        public Builder<T> m_20702_(int r) { trackingRange = r; return this; }
        public Builder<T> m_20717_(int i) { updateInterval = i; return this; }
        public Builder<T> setTrackingRange(int r) { return m_20702_(r); }
        public Builder<T> setUpdateInterval(int i) { return m_20717_(i); }
        /**
         * The flag is dropped here; Forge's builder stores it for the type to report.
         */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean v) { return this; }
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, category, dimensions, name, fireImmune, trackingRange, updateInterval); }
    }
}

// Working replacement for org.reaper.skulllib's EntityBuilder, written from this mod's calls.
package org.reaper.skulllib.server.builder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers entity types. When the registry creates a type, its attributes (Mob/Monster defaults plus the builder's)
 * go to DefaultAttributes and its spawn placement to SpawnPlacements. The renderer factory is only stored (RENDERERS)
 * for the client side to register; the spawn egg is an item registered on the given item register.
 */
public final class EntityBuilder {
    /** Entity type -> supplier of its EntityRendererProvider (a client class, never touched here). */
    public static final Map<RegistryObject<? extends EntityType<?>>, Supplier<?>> RENDERERS = new LinkedHashMap<>();
    private static final Map<RegistryObject<?>, RegistryObject<Item>> EGGS = new LinkedHashMap<>();
    private final DeferredRegister<EntityType<?>> register;
    public EntityBuilder(DeferredRegister<EntityType<?>> register) { this.register = register; }

    /** The type argument is raw so constructor references with several constructors still pick T from their result. */
    @SuppressWarnings("rawtypes") @FunctionalInterface public interface Factory<T extends Entity> { T create(EntityType type, Level level); }
    public <T extends Entity> Builder<T> of(Factory<T> factory, MobCategory category) { return new Builder<>(factory::create, category); }
    public static Optional<RegistryObject<Item>> getEgg(RegistryObject<? extends EntityType<?>> type) { return Optional.ofNullable(EGGS.get(type)); }

    /** A spawn egg of an entity type, with its two colours. */
    public static class SpawnEggItem extends Item {
        public final Supplier<? extends EntityType<?>> type; public final int primaryColor, secondaryColor;
        public SpawnEggItem(Supplier<? extends EntityType<?>> type, Item.Properties props, int primary, int secondary) { super(props); this.type = type; primaryColor = primary; secondaryColor = secondary; }
    }

    public static final class EggBuilder {
        DeferredRegister<Item> items; Item.Properties props = new Item.Properties(); int primary = -1, secondary = -1;
        public EggBuilder register(DeferredRegister<Item> items) { this.items = items; return this; }
        public EggBuilder properties(Item.Properties props) { this.props = props; return this; }
        public EggBuilder primaryColor(int c) { primary = c; return this; }
        public EggBuilder secondaryColor(int c) { secondary = c; return this; }
    }

    public final class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory; private final MobCategory category;
        private String name; private float width = 0.6F, height = 1.8F;
        private Supplier<EntityRendererProvider<T>> renderer; private EggBuilder egg; private Consumer<AttributeSupplier.Builder> attributes;
        private SpawnPlacements.Type placement; private Heightmap.Types heightmap; private SpawnPlacements.SpawnPredicate<T> predicate;
        Builder(EntityType.EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public Builder<T> name(String name) { this.name = name; return this; }
        public Builder<T> size(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> renderer(Supplier<EntityRendererProvider<T>> renderer) { this.renderer = renderer; return this; }
        public Builder<T> spawnEgg(Consumer<EggBuilder> setup) { egg = new EggBuilder(); setup.accept(egg); return this; }
        public Builder<T> placement(SpawnPlacements.Type type, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) { placement = type; this.heightmap = heightmap; this.predicate = predicate; return this; }
        public Builder<T> attributes(Consumer<AttributeSupplier.Builder> setup) { attributes = setup; return this; }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public RegistryObject<EntityType<T>> build() {
            RegistryObject<EntityType<T>> ro = register.register(name, () -> {
                EntityType<T> type = EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(name);
                if (attributes != null) {
                    AttributeSupplier.Builder b = category == MobCategory.MONSTER ? Monster.m_33035_() : Mob.m_21552_();
                    attributes.accept(b);
                    DefaultAttributes.SUPPLIERS.put(type, b.m_22265_());
                }
                if (placement != null) SpawnPlacements.m_21754_((EntityType) type, placement, heightmap, (SpawnPlacements.SpawnPredicate) predicate);
                return type;
            });
            if (renderer != null) RENDERERS.put(ro, renderer);
            if (egg != null && egg.items != null) {
                EggBuilder e = egg;
                EGGS.put(ro, e.items.register(name + "_spawn_egg", () -> new SpawnEggItem(ro, e.props, e.primary, e.secondary)));
            }
            return ro;
        }
    }
}

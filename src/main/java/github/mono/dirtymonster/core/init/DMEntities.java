/*
 * Declares the mod's entity types through EntityBuilder: the mud turtle under the name
 * "gritshell", the legacy turtle, and the mud projectile. Each chain sets the registry name,
 * hitbox size and renderer, and the mobs add attributes. Only the mud turtle also gets a spawn egg
 * and spawn placement.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.client.render.entity.MudRenderer;
import github.mono.dirtymonster.client.render.mob.MudTurtleRenderer;
import github.mono.dirtymonster.client.render.mob.TurtleLegacyRenderer;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import github.mono.dirtymonster.server.entity.content.mob.TurtleLegacy;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;

import java.awt.Color;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.reaper.skulllib.server.builder.EntityBuilder;

public final class DMEntities {

	private DMEntities() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dirtymonster");
	private static final EntityBuilder BUILDER = new EntityBuilder(ENTITIES);

	/**
	 * Hitbox is 2.2 by 2.5. The renderer is a supplier of a constructor reference, so it is
	 * resolved only when that supplier is called.
	 */
	public static final RegistryObject<EntityType<MudTurtle>> MUD_TURTLE = BUILDER.of(MudTurtle::new, MobCategory.MONSTER)
			.name("gritshell")
			.size(2.2F, 2.5F)
			.renderer(() -> MudTurtleRenderer::new)
			.spawnEgg(builder -> builder.register(DMItems.ITEMS)
					.properties(new Item.Properties())
					.primaryColor(new Color(50, 45, 54).getRGB())
					.secondaryColor(new Color(149, 113, 80).getRGB())
			)
			.placement(SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
					DMMobSpawnRules.MUD_TURTLE)
			.attributes(builder -> {
				// Mud turtle values, in order: 100, 0.3, 48, 0.05, 0 and 5.
				builder.m_22268_(Attributes.f_22276_, 100.0);
				builder.m_22268_(Attributes.f_22278_, 0.3f);
				builder.m_22268_(Attributes.f_22277_, 48f);
				builder.m_22268_(Attributes.f_22279_, 0.05f);
				builder.m_22268_(Attributes.f_22282_, 0.0f);
				builder.m_22268_(Attributes.f_22281_, 5.0);
			})
			.build();

	/**
	 * Has no spawn egg or placement, so no spawn rules are set for it here.
	 */
	public static final RegistryObject<EntityType<TurtleLegacy>> TURTLE_LEGACY = BUILDER.of(TurtleLegacy::new, MobCategory.MONSTER)
			.name("turtle_legacy")
			.size(2.2F, 2.5F)
			.renderer(() -> TurtleLegacyRenderer::new)
			.attributes(builder -> {
				// Sets five of the six attributes the mud turtle sets and leaves out f_22278_.
				// f_22276_ is 40 rather than 100, f_22279_ is 0.2 rather than 0.05, and f_22281_
				// is 2 rather than 5.
				builder.m_22268_(Attributes.f_22276_, 40.0);
				builder.m_22268_(Attributes.f_22277_, 48f);
				builder.m_22268_(Attributes.f_22279_, 0.2f);
				builder.m_22268_(Attributes.f_22282_, 0.0f);
				builder.m_22268_(Attributes.f_22281_, 2.0);
			})
			.build();

	/**
	 * MISC category with a 0.4 by 0.4 hitbox and no attributes.
	 */
	public static final RegistryObject<EntityType<Mud>> MUD = BUILDER.of(Mud::new, MobCategory.MISC)
			.name("mud")
			.size(0.4F, 0.4F)
			.renderer(() -> MudRenderer::new)
			.build();
}

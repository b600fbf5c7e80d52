/*
 * Datagen bootstrap that registers one biome modifier. The modifier adds the placed mud-patch
 * feature to a single vanilla biome at the surface-structures decoration step. bootstrap looks up
 * biome and placed-feature holders through the bootstrap context and binds the resulting
 * AddFeaturesBiomeModifier under ADD_MUD_PATCH. regKey builds every key in the Forge
 * biome-modifier registry under the mod's namespace.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DMConstants;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public final class DMBiomeModifiers {
	public static final ResourceKey<BiomeModifier> ADD_MUD_PATCH = regKey("mud_patch");

	public static void bootstrap(@NotNull BootstapContext<BiomeModifier> ctx) {
		HolderGetter<Biome> biomeGetter = ctx.m_255420_(Registries.f_256952_);
		HolderGetter<PlacedFeature> featureGetter = ctx.m_255420_(Registries.f_256988_);

		// Each holder set has exactly one entry, so only one biome gets the feature. Adding biomes
		// means widening the first set.
		ctx.m_255272_(ADD_MUD_PATCH, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
				HolderSet.m_205809_(biomeGetter.m_255043_(Biomes.f_48207_)),
				HolderSet.m_205809_(featureGetter.m_255043_(DMFeatures.MUD_PATCH_PLACED_KEY)),
				GenerationStep.Decoration.SURFACE_STRUCTURES)
		);
	}

	@NotNull
	private static ResourceKey<BiomeModifier> regKey(String name) {
		// Prefixes the name, so "mud_patch" becomes the mod location "add_mud_patch".
		return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, DMConstants.RESOURCE.modLoc("add_" + name));
	}

	private DMBiomeModifiers() {
		// Throws even when reached through reflection, so no instance can exist.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}

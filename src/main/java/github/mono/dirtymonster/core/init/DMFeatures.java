/*
 * Registers the mud patch world-generation feature and builds the keys and bootstrap entries that
 * data generation uses to place it. The feature itself goes through a deferred register, while the
 * configured and placed entries are written through bootstrap contexts. The placed entry points at
 * the configured one by key rather than by object.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.server.level.gen.feature.MudPatchFeature;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public final class DMFeatures {
  public static final DeferredRegister<Feature<?>> FEATURES =
      DeferredRegister.create(ForgeRegistries.FEATURES, "dirtymonster");

  public static final RegistryObject<Feature<NoneFeatureConfiguration>> MUD_PATCH =
      FEATURES.register("mud_patch", () -> new MudPatchFeature(NoneFeatureConfiguration.f_67815_));


  /**
   * All three keys below share this one location. They do not collide because each key names a
   * different registry, as its type shows.
   */
  public static final ResourceLocation MUD_PATCH_RESOURCE = DMConstants.RESOURCE.modLoc("mud_patch");

  public static final ResourceKey<Feature<?>> MUD_PATCH_FEATURE_KEY =
      ResourceKey.m_135785_(Registries.f_256833_, MUD_PATCH_RESOURCE);

  public static final ResourceKey<ConfiguredFeature<?, ?>> MUD_PATCH_CONFIGURED_KEY =
      ResourceKey.m_135785_(Registries.f_256911_, MUD_PATCH_RESOURCE);

  public static final ResourceKey<PlacedFeature> MUD_PATCH_PLACED_KEY =
      ResourceKey.m_135785_(Registries.f_256988_, MUD_PATCH_RESOURCE);


  /**
   * Calls MUD_PATCH.get(), so it must run only after the FEATURES register has fired. The
   * NoneFeatureConfiguration value is passed because the feature takes no options.
   */
  public static void bootstrapConfigured(final @NotNull BootstapContext<ConfiguredFeature<?, ?>> ctx) {
    ctx.m_255272_(MUD_PATCH_CONFIGURED_KEY, new ConfiguredFeature<>(MUD_PATCH.get(), NoneFeatureConfiguration.f_67816_));
  }

  public static void bootstrapPlaced(final @NotNull BootstapContext<PlacedFeature> ctx) {
    // The placed entry reaches the configured one through this holder getter and
    // MUD_PATCH_CONFIGURED_KEY, so bootstrapConfigured must register under that same key.
    final HolderGetter<ConfiguredFeature<?, ?>> configured = ctx.m_255420_(Registries.f_256911_);
    ctx.m_255272_(MUD_PATCH_PLACED_KEY, new PlacedFeature(
        configured.m_255043_(MUD_PATCH_CONFIGURED_KEY),
        List.of(RarityFilter.m_191900_(100), InSquarePlacement.m_191715_())));
  }


  /**
   * Throws so that even reflective instantiation fails.
   */
  private DMFeatures() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}

/*
 * Registers the mod's particle types and, on the client only, binds each one to a sprite-set
 * provider. Simple types go through reg, which defaults the limiter flag to false. The mud splash
 * type carries data, so regWithOptions builds it with its own deserializer and codec.
 */
package github.mono.dirtymonster.core.init;

import com.mojang.serialization.Codec;

import github.mono.dirtymonster.client.particle.DustParticle;
import github.mono.dirtymonster.client.particle.MudParticle;
import github.mono.dirtymonster.client.particle.MudShardParticle;
import github.mono.dirtymonster.client.particle.MudSplashParticle;
import github.mono.dirtymonster.client.particle.ShellShardParticle;
import github.mono.dirtymonster.server.particle.MudSplashData;

import java.util.function.Function;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class DMParticles {
  public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
      DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "dirtymonster");

  public static final RegistryObject<SimpleParticleType> MUD = reg("mud");
  public static final RegistryObject<SimpleParticleType> MUD_SHARD = reg("mud_shard");
  public static final RegistryObject<SimpleParticleType> DRY_DUST_SMOKE = reg("dry_dust_smoke");
  public static final RegistryObject<SimpleParticleType> SLIMY_SMOKE = reg("slimy_smoke");
  public static final RegistryObject<SimpleParticleType> SHELL_SHARD = reg("shell_shard");

  /**
   * The only type here created with the limiter flag set to true.
   */
  public static final RegistryObject<ParticleType<MudSplashData>> MUD_SPLASH =
      PARTICLE_TYPES.register("mud_splash",
          () -> regWithOptions(true, MudSplashData.DESERIALIZER, type -> MudSplashData.CODEC));


  private static @NotNull RegistryObject<SimpleParticleType> reg(final String name, final boolean overrideLimiter) {
    return PARTICLE_TYPES.register(name, () -> new SimpleParticleType(overrideLimiter));
  }

  private static @NotNull RegistryObject<SimpleParticleType> reg(final String name) {
    return reg(name, false);
  }

  /**
   * Builds an anonymous ParticleType whose codec comes from passing the type itself to the given
   * function. For the mud splash, the function ignores its argument and returns
   * MudSplashData.CODEC. Each call makes a new instance.
   */
  @Contract(value = "_, _, _ -> new", pure = true)
  private static <T extends ParticleOptions> @NotNull ParticleType<T> regWithOptions(
      final boolean overrideLimiter,
      final @NotNull ParticleOptions.Deserializer<T> deserializer,
      final Function<ParticleType<T>, Codec<T>> codec) {
    return new ParticleType<T>(overrideLimiter, deserializer) {
      @Override
      public @NotNull Codec<T> m_7652_() {
        // The function is applied again on every codec request rather than once. With
        // MudSplashData, the result is the same constant each time.
        return codec.apply(this);
      }
    };
  }


  private DMParticles() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Subscribed on the mod bus and only on the physical client, so server code never loads the
   * client particle classes named here.
   */
  @Mod.EventBusSubscriber(modid = "dirtymonster", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
  private static final class Events {
    @SubscribeEvent
    public static void onRegisterParticleProviders(final @NotNull RegisterParticleProvidersEvent event) {
      // Each get() needs the particle types already registered, which holds by the time this event
      // fires.
      event.registerSpriteSet(MUD.get(), MudParticle.Provider::new);
      event.registerSpriteSet(MUD_SHARD.get(), MudShardParticle.Provider::new);
      event.registerSpriteSet(DRY_DUST_SMOKE.get(), DustParticle.Provider::new);
      // Reuses the dust provider, so dry dust smoke and slimy smoke share particle behaviour and
      // differ only in the sprites loaded for each type.
      event.registerSpriteSet(SLIMY_SMOKE.get(), DustParticle.Provider::new);
      event.registerSpriteSet(MUD_SPLASH.get(), MudSplashParticle.Provider::new);
      event.registerSpriteSet(SHELL_SHARD.get(), ShellShardParticle.Provider::new);
    }


    private Events() {
      throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
  }
}

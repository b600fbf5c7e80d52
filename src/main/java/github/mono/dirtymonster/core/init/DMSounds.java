/*
 * Registers the mod's fifteen sound events through a SoundBuilder bound to SOUND_EVENTS and the
 * mod's resource helper, and creates a sound pack manager on the same register. Each sound is
 * named by one withName call, and build then returns its registry object.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DMConstants;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.reaper.skulllib.server.builder.SoundBuilder;
import org.reaper.skulllib.server.registry.SoundPack;

public final class DMSounds {
  private DMSounds() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
      DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "dirtymonster");

  /**
   * Declared after SOUND_EVENTS because static fields initialize in text order. Both this manager
   * and BUILDER take the register when they are built, so moving them above it would hand them
   * null.
   */
  public static final SoundPack.Manager PACKS =
      new SoundPack.Manager(SOUND_EVENTS, "dirtymonster");

  public static final SoundBuilder BUILDER = new SoundBuilder(SOUND_EVENTS, DMConstants.RESOURCE);

  public static final RegistryObject<SoundEvent> BITE = BUILDER.withName("bite").build();
  public static final RegistryObject<SoundEvent> CHAIN_HIT = BUILDER.withName("chain_hit").build();
  public static final RegistryObject<SoundEvent> DIG = BUILDER.withName("dig").build();
  public static final RegistryObject<SoundEvent> HURT = BUILDER.withName("hurt").build();
  public static final RegistryObject<SoundEvent> IDLE = BUILDER.withName("idle").build();
  public static final RegistryObject<SoundEvent> MUD = BUILDER.withName("mud").build();
  public static final RegistryObject<SoundEvent> SHELL_CRACK = BUILDER.withName("shell_crack").build();
  public static final RegistryObject<SoundEvent> SHELL_EQUIP = BUILDER.withName("shell_equip").build();
  public static final RegistryObject<SoundEvent> SHELL_HIT = BUILDER.withName("shell_hit").build();
  public static final RegistryObject<SoundEvent> SNIFF = BUILDER.withName("sniff").build();
  /**
   * Shares the name spin with DMGameEvents.SPIN without conflict, since the two sit in different
   * registries.
   */
  public static final RegistryObject<SoundEvent> SPIN = BUILDER.withName("spin").build();
  public static final RegistryObject<SoundEvent> STEP = BUILDER.withName("step").build();
  public static final RegistryObject<SoundEvent> CHAIN = BUILDER.withName("chain").build();
  public static final RegistryObject<SoundEvent> ROAR = BUILDER.withName("roar").build();
  public static final RegistryObject<SoundEvent> DEATH = BUILDER.withName("death").build();
}

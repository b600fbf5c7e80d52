/*
 * Registers two game events through a small helper that uses one string as both the registry path
 * and the event name, passing 16 as the range argument for each.
 */
package github.mono.dirtymonster.core.init;

import java.util.function.BiFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class DMGameEvents {
  private DMGameEvents() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final DeferredRegister<GameEvent> GAME_EVENTS = DeferredRegister.create(Registries.f_256827_, "dirtymonster");

  /**
   * Must stay above SPIN and SHIELD_HIT. Static fields initialize in text order, so if REG came
   * later it would still be null when they call apply.
   */
  private static final BiFunction<String, Integer, RegistryObject<GameEvent>> REG =
      (name, range) -> GAME_EVENTS.register(name, () -> new GameEvent(name, range));

  public static final RegistryObject<GameEvent> SPIN = REG.apply("spin", 16);
  public static final RegistryObject<GameEvent> SHIELD_HIT = REG.apply("shield_hit", 16);
}

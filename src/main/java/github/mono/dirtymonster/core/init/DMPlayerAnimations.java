/*
 * Defines the player's shield strike animation. The data wraps a supplier of the morning star's
 * player animation, and the function builds a one-shot SimpleAnimation from that data for a given
 * animator.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.client.anim.MorningStarAnims;

import java.util.function.Function;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.server.anim.AnimData;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.Loop;
import org.reaper.skulllib.server.anim.PlayerAnimator;
import org.reaper.skulllib.server.anim.SimpleAnimation;

public final class DMPlayerAnimations {
  private DMPlayerAnimations() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final AnimData STRIKE_SHIELD_DATA = new AnimData(() -> MorningStarAnims.STRIKE_SHIELD_PLAYER);
  public static final Function<PlayerAnimator, BaseAnimation> STRIKE_SHIELD_ANIM = new Function<>() {
    @Contract(value = "_ -> new", pure = true)
    @Override
    public @NotNull BaseAnimation apply(final @NotNull PlayerAnimator animator) {
      // Each call returns a new animation named strike_shield that plays once, and every such
      // animation shares the single STRIKE_SHIELD_DATA.
      return new SimpleAnimation("strike_shield", STRIKE_SHIELD_DATA, Loop.ONCE, 0, 0, 1.4035f);
    }
  };
}

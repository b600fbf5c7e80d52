/*
 * Registers a heart overlay style that swaps the player's heart textures for swampy ones while the
 * player's DMMuddyTicks value is positive.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DMConstants;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.gui.hud.HeartManager;
import org.reaper.skulllib.client.gui.hud.HeartOverlay;
import org.reaper.skulllib.client.gui.hud.IHeartStyle;
import org.reaper.skulllib.server.tag.IEntityData;

public interface DMHeartStyles {
  DeferredRegister<HeartOverlay> STYLES = DeferredRegister.create(HeartManager.REGISTRY_KEY, "dirtymonster");

  RegistryObject<HeartOverlay> SWAMPY = STYLES.register("swampy", () -> new HeartOverlay(10, () -> new IHeartStyle() {
    final ResourceLocation SWAMPY_HEART = DMConstants.RESOURCE.gui("hud/swampy_heart");
    final ResourceLocation SWAMPY_HEART_BLINK = DMConstants.RESOURCE.gui("hud/swampy_heart_blink");


    @Override
    public @NotNull ResourceLocation getHeartTexture(boolean hasBlinking, boolean hardcore) {
      // The hardcore flag is ignored, so hardcore and normal worlds use the same two textures,
      // chosen only by the blinking flag.
      return hasBlinking ? SWAMPY_HEART_BLINK : SWAMPY_HEART;
    }


    @Override
    public boolean isApplicable(@NotNull final Player player) {
      // Checks that the key exists before reading it. A player with no DMMuddyTicks entry, or with
      // one at zero or below, keeps the normal hearts.
      return IEntityData.get(player).m_128441_("DMMuddyTicks") && IEntityData.get(player).m_128451_("DMMuddyTicks") > 0;
    }
  }));
}

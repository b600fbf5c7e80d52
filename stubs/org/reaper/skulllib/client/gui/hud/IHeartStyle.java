// Working replacement for org.reaper.skulllib's IHeartStyle, written from this mod's calls.
package org.reaper.skulllib.client.gui.hud;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public interface IHeartStyle {
    ResourceLocation getHeartTexture(boolean hasBlinking, boolean hardcore);
    boolean isApplicable(Player player);
}

// Working replacement for org.reaper.skulllib's HeartManager: the heart style registry key and the choice of the active style.
package org.reaper.skulllib.client.gui.hud;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public final class HeartManager {
    public static final ResourceKey<Registry<HeartOverlay>> REGISTRY_KEY = ResourceKey.m_135788_(new ResourceLocation("skulllib", "heart_styles"));
    private static final List<HeartOverlay> OVERLAYS = new ArrayList<>();
    private HeartManager() {}
    static synchronized void add(HeartOverlay overlay) { OVERLAYS.add(overlay); }
    public static synchronized List<HeartOverlay> getOverlays() { return List.copyOf(OVERLAYS); }
    /** The applicable style with the highest priority, if any. */
    public static synchronized Optional<IHeartStyle> getActiveStyle(Player player) {
        return OVERLAYS.stream().sorted(Comparator.comparingInt(HeartOverlay::getPriority).reversed())
                .map(HeartOverlay::getStyle).filter(s -> s.isApplicable(player)).findFirst();
    }
    public static Optional<ResourceLocation> getHeartTexture(Player player, boolean blinking, boolean hardcore) {
        return getActiveStyle(player).map(s -> s.getHeartTexture(blinking, hardcore));
    }
}

// Working replacement for org.reaper.skulllib's heart HUD: draws the hearts with the active heart style in place of the vanilla health bar (client only).
package org.reaper.skulllib.client.gui.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;

public final class HeartHud {
    private static boolean hooked;
    private HeartHud() {}
    static synchronized void hook() {
        if (hooked) return;
        hooked = true;
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderGuiOverlayEvent.Pre.class, e -> {
            Player player = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91074_;
            if (player == null || e.getOverlay() != VanillaGuiOverlay.PLAYER_HEALTH.type()) return;
            boolean blink = player.f_20916_ > 0 && player.f_20916_ / 3 % 2 == 1;
            HeartManager.getHeartTexture(player, blink, false).ifPresent(tex -> {
                draw(e.getGuiGraphics(), tex, player, e.getWindow().m_85445_(), e.getWindow().m_85446_());
                e.setCanceled(true);
            });
        });
    }
    /** One 9x9 heart per 2 health (rounded up), 10 per row, rows 10 px apart above the hotbar. */
    static void draw(GuiGraphics g, ResourceLocation tex, Player player, int width, int height) {
        int hearts = (int) Math.ceil(player.m_21223_() / 2F);
        for (int i = 0; i < hearts; i++)
            g.m_280411_(tex, width / 2 - 91 + i % 10 * 8, height - 39 - i / 10 * 10, 9, 9, 0, 0, 9, 9, 9, 9);
    }
}

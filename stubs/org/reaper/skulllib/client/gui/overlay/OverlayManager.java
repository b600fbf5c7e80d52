// Working replacement for org.reaper.skulllib's OverlayManager: active overlays, ticked and drawn by the host (tick/render).
package org.reaper.skulllib.client.gui.overlay;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public final class OverlayManager {
    private static final List<OverlayInstance> OVERLAYS = new ArrayList<>();
    private OverlayManager() {}
    /** Adds an overlay; one with the same id is replaced. Kept sorted by priority (high first). */
    public static synchronized void addOverlay(OverlayInstance overlay) {
        hook();
        OVERLAYS.removeIf(o -> Objects.equals(o.getId(), overlay.getId()));
        OVERLAYS.add(overlay);
        OVERLAYS.sort(Comparator.comparingInt(OverlayInstance::getPriority).reversed());
    }
    public static synchronized List<OverlayInstance> getOverlays() { return List.copyOf(OVERLAYS); }
    public static synchronized void tick() { OVERLAYS.forEach(OverlayInstance::tick); OVERLAYS.removeIf(OverlayInstance::isExpired); }
    public static synchronized void render(GuiGraphics g, int width, int height, float partialTick, boolean pre) {
        OVERLAYS.stream().filter(o -> o.isRenderPre() == pre).sorted(Comparator.comparingInt(OverlayInstance::getZLevel))
                .forEach(o -> o.render(g, width, height, partialTick));
    }
    public static synchronized void clear() { OVERLAYS.clear(); }
    private static boolean hooked;
    /** Ticks on every client tick end; draws "pre" overlays before the first HUD layer and the others after the last. */
    private static void hook() {
        if (hooked) return;
        hooked = true;
        VanillaGuiOverlay[] layers = VanillaGuiOverlay.values();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.ClientTickEvent.class, e -> { if (e.phase == TickEvent.Phase.END) tick(); });
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, true, RenderGuiOverlayEvent.Pre.class, e -> {
            if (e.getOverlay() == layers[0].type()) render(e.getGuiGraphics(), e.getWindow().m_85445_(), e.getWindow().m_85446_(), e.getPartialTick(), true);
        });
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderGuiOverlayEvent.Post.class, e -> {
            if (e.getOverlay() == layers[layers.length - 1].type()) render(e.getGuiGraphics(), e.getWindow().m_85445_(), e.getWindow().m_85446_(), e.getPartialTick(), false);
        });
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Gui (host; posts the HUD overlay events around each vanilla overlay and an open screen's foreground event, draws nothing).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    protected final Minecraft f_92986_;
    public Gui(Minecraft mc) { f_92986_ = mc; }
    public void m_280421_(GuiGraphics g, float pt) {
        for (VanillaGuiOverlay o : VanillaGuiOverlay.values()) {
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(f_92986_.m_91268_(), g, pt, o.type()))) continue;
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(f_92986_.m_91268_(), g, pt, o.type()));
        }
        if (f_92986_.f_91080_ != null) MinecraftForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Foreground(g)); // an open screen shows the player's menu
    }
}

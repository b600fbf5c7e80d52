// Working replacement for org.reaper.skulllib's overlay renderer type, written from this mod's calls.
package org.reaper.skulllib.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

public interface IOverlayRenderer {
    void render(GuiGraphics graphics, int width, int height, float alpha);
}

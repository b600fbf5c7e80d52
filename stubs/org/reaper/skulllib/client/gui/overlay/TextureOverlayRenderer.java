// Working replacement for org.reaper.skulllib's TextureOverlayRenderer: one texture stretched over the screen, tinted by alpha.
package org.reaper.skulllib.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public final class TextureOverlayRenderer implements IOverlayRenderer {
    private final ResourceLocation texture;
    public TextureOverlayRenderer(ResourceLocation texture) { this.texture = texture; }
    public ResourceLocation getTexture() { return texture; }
    @Override public void render(GuiGraphics g, int width, int height, float alpha) {
        g.m_280246_(1F, 1F, 1F, alpha);
        g.m_280411_(texture, 0, 0, width, height, 0, 0, width, height, width, height);
        g.m_280246_(1F, 1F, 1F, 1F);
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics (host; a pose stack, a color and a blit counter).
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int w, int h, float alpha) {}
    private final PoseStack pose = new PoseStack();
    public final List<Blit> blits = new ArrayList<>();
    public PoseStack m_280168_() { return pose; }
    public void m_280246_(float r, float g, float b, float a) { RenderSystem.setShaderColor(r, g, b, a); }
    /**
     * Records the call instead of drawing; Minecraft's blit draws the textured quad.
     */
    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) { blits.add(new Blit(tex, x, y, w, h, RenderSystem.getShaderColor()[3])); }
    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) { blits.add(new Blit(tex, x, y, w, h, RenderSystem.getShaderColor()[3])); }
}

// Working replacement for org.reaper.skulllib's RenderChain: sets blend/depth/cull state around a draw and restores it after.
package org.reaper.skulllib.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

public final class RenderChain {
    private BlendMode blendMode;
    private boolean depthTest = true, cull = true;
    private RenderChain() {}
    public static RenderChain builder() { return new RenderChain(); }
    public RenderChain blendMode(BlendMode mode) { blendMode = mode; return this; }
    public RenderChain depthTest(boolean on) { depthTest = on; return this; }
    public RenderChain cull(boolean on) { cull = on; return this; }
    public void render(Runnable draw) {
        if (blendMode != null) blendMode.apply();
        if (!depthTest) RenderSystem.disableDepthTest();
        if (!cull) RenderSystem.disableCull();
        try { draw.run(); } finally {
            if (!cull) RenderSystem.enableCull();
            if (!depthTest) RenderSystem.enableDepthTest();
            if (blendMode != null) RenderSystem.disableBlend();
        }
    }
}

// Working replacement for org.reaper.skulllib's BlendMode, written from this mod's calls.
package org.reaper.skulllib.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

public enum BlendMode {
    ALPHA;
    public void apply() { RenderSystem.enableBlend(); RenderSystem.defaultBlendFunc(); }
}

// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.pipeline.TextureTarget (host; plain).
package com.mojang.blaze3d.pipeline;

public class TextureTarget extends RenderTarget {
    public TextureTarget(int w, int h, boolean useDepth, boolean onOsx) { super(useDepth); m_83941_(w, h, onOsx); }
}

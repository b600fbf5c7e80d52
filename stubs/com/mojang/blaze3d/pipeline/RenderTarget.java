// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.pipeline.RenderTarget (host; plain sizes and ids, no framebuffer).
package com.mojang.blaze3d.pipeline;

public abstract class RenderTarget {
    private static int nextId = 1;
    public int f_83915_, f_83916_, f_83917_, f_83918_;
    public final boolean f_83919_;
    protected int colorTextureId = nextId++, depthTextureId = nextId++;
    public final float[] clearChannels = {1, 1, 1, 0};
    public int clears, blits, binds;
    public RenderTarget(boolean useDepth) { this.f_83919_ = useDepth; }
    public void m_83941_(int w, int h, boolean onOsx) { f_83915_ = f_83917_ = w; f_83916_ = f_83918_ = h; }
    public void m_83931_(float r, float g, float b, float a) { clearChannels[0] = r; clearChannels[1] = g; clearChannels[2] = b; clearChannels[3] = a; }
    public void m_83954_(boolean onOsx) { clears++; }
    public void m_83947_(boolean viewport) { binds++; }
    public void m_83957_(int w, int h, boolean noBlend) { blits++; }
    public int m_83975_() { return colorTextureId; }
    public int m_83980_() { return depthTextureId; }
}

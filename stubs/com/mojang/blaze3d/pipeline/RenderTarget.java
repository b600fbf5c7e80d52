// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.pipeline.RenderTarget (host; sizes and ids; a framebuffer with colour and depth textures when a GL context is current).
package com.mojang.blaze3d.pipeline;

import static org.lwjgl.opengl.GL45.*;
import com.mojang.blaze3d.systems.RenderSystem;

public abstract class RenderTarget {
    private static int nextId = 1;
    public int f_83915_, f_83916_, f_83917_, f_83918_;
    private static int blitProgram, blitVao;
    public int frameBufferId;
    public final boolean f_83919_;
    /**
     * Until m_83941_ runs with a GL context these are counter values, not GL texture names;
     * Minecraft starts them at -1.
     */
    protected int colorTextureId = nextId++, depthTextureId = nextId++;
    public final float[] clearChannels = {1, 1, 1, 0};
    public int clears, blits, binds;
    public RenderTarget(boolean useDepth) { this.f_83919_ = useDepth; }
    /**
     * Minecraft deletes the old framebuffer and textures first; this stub only makes new ones, and
     * without GL only stores sizes.
     */
    public void m_83941_(int w, int h, boolean onOsx) {
        f_83915_ = f_83917_ = w; f_83916_ = f_83918_ = h;
        if (!RenderSystem.gl) return;
        glNamedFramebufferTexture(frameBufferId = glCreateFramebuffers(), GL_COLOR_ATTACHMENT0, colorTextureId = texture(GL_RGBA8, w, h), 0);
        if (f_83919_) glNamedFramebufferTexture(frameBufferId, GL_DEPTH_ATTACHMENT, depthTextureId = texture(GL_DEPTH_COMPONENT32F, w, h), 0);
    }
    public static int texture(int format, int w, int h) { int t = glCreateTextures(GL_TEXTURE_2D); glTextureStorage2D(t, 1, format, w, h); return t; }
    public void m_83931_(float r, float g, float b, float a) { clearChannels[0] = r; clearChannels[1] = g; clearChannels[2] = b; clearChannels[3] = a; }
    /**
     * Minecraft unbinds the framebuffer after clearing; here it stays bound.
     */
    public void m_83954_(boolean onOsx) {
        clears++;
        if (!RenderSystem.gl) return;
        glBindFramebuffer(GL_FRAMEBUFFER, frameBufferId);
        glClearColor(clearChannels[0], clearChannels[1], clearChannels[2], clearChannels[3]);
        glClear(GL_COLOR_BUFFER_BIT | (f_83919_ ? GL_DEPTH_BUFFER_BIT : 0));
    }
    public void m_83947_(boolean viewport) {
        binds++;
        if (RenderSystem.gl) glBindFramebuffer(GL_FRAMEBUFFER, frameBufferId);
        if (RenderSystem.gl && viewport) glViewport(0, 0, f_83917_, f_83918_);
    }
    // draws the colour texture over the bound framebuffer, blended as set unless noBlend
    public void m_83957_(int w, int h, boolean noBlend) {
        blits++;
        if (!RenderSystem.gl) return;
        if (blitProgram == 0) {
            blitProgram = glCreateProgram();
            shader(GL_VERTEX_SHADER, "out vec2 uv; void main() { uv = vec2((gl_VertexID << 1) & 2, gl_VertexID & 2); gl_Position = vec4(uv * 2.0 - 1.0, 0.0, 1.0); }");
            shader(GL_FRAGMENT_SHADER, "uniform sampler2D tex; in vec2 uv; out vec4 color; void main() { color = texture(tex, uv); }");
            glLinkProgram(blitProgram);
            blitVao = glCreateVertexArrays();
        }
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        if (noBlend) RenderSystem.disableBlend();
        glViewport(0, 0, w, h);
        glUseProgram(blitProgram);
        glBindTextureUnit(0, colorTextureId);
        glBindVertexArray(blitVao);
        glDrawArrays(GL_TRIANGLES, 0, 3);
        glBindVertexArray(0);
        glUseProgram(0);
        RenderSystem.depthMask(true);
    }
    private static void shader(int type, String src) { int s = glCreateShader(type); glShaderSource(s, "#version 330 core\n" + src); glCompileShader(s); glAttachShader(blitProgram, s); }
    public int m_83975_() { return colorTextureId; }
    public int m_83980_() { return depthTextureId; }
}

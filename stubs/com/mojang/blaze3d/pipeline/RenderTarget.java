// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.pipeline.RenderTarget (host; sizes and ids, a real framebuffer with colour and depth textures when a GL context is current).
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL45;

public abstract class RenderTarget {
    private static int nextId = 1, blitProgram, blitVao;
    public int f_83915_, f_83916_, f_83917_, f_83918_;
    public final boolean f_83919_;
    protected int colorTextureId = nextId++, depthTextureId = nextId++;
    public int frameBufferId;
    public final float[] clearChannels = {1, 1, 1, 0};
    public int clears, blits, binds;
    public RenderTarget(boolean useDepth) { this.f_83919_ = useDepth; }
    public void m_83941_(int w, int h, boolean onOsx) {
        f_83915_ = f_83917_ = w; f_83916_ = f_83918_ = h;
        if (!RenderSystem.gl) return;
        if (frameBufferId != 0) { GL30.glDeleteFramebuffers(frameBufferId); GL11.glDeleteTextures(new int[] {colorTextureId, depthTextureId}); }
        frameBufferId = GL45.glCreateFramebuffers();
        colorTextureId = texture(GL11.GL_RGBA8, w, h);
        GL45.glNamedFramebufferTexture(frameBufferId, GL30.GL_COLOR_ATTACHMENT0, colorTextureId, 0);
        depthTextureId = f_83919_ ? texture(GL30.GL_DEPTH_COMPONENT32F, w, h) : 0;
        if (f_83919_) GL45.glNamedFramebufferTexture(frameBufferId, GL30.GL_DEPTH_ATTACHMENT, depthTextureId, 0);
        if (GL45.glCheckNamedFramebufferStatus(frameBufferId, GL30.GL_FRAMEBUFFER) != GL30.GL_FRAMEBUFFER_COMPLETE) throw new IllegalStateException("framebuffer incomplete");
    }
    public static int texture(int format, int w, int h) {
        int t = GL45.glCreateTextures(GL11.GL_TEXTURE_2D);
        GL45.glTextureStorage2D(t, 1, format, w, h);
        GL45.glTextureParameteri(t, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL45.glTextureParameteri(t, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        return t;
    }
    public void m_83931_(float r, float g, float b, float a) { clearChannels[0] = r; clearChannels[1] = g; clearChannels[2] = b; clearChannels[3] = a; }
    public void m_83954_(boolean onOsx) {
        clears++;
        if (!RenderSystem.gl) return;
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, frameBufferId);
        GL11.glClearColor(clearChannels[0], clearChannels[1], clearChannels[2], clearChannels[3]);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | (f_83919_ ? GL11.GL_DEPTH_BUFFER_BIT : 0));
    }
    public void m_83947_(boolean viewport) {
        binds++;
        if (!RenderSystem.gl) return;
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, frameBufferId);
        if (viewport) GL11.glViewport(0, 0, f_83917_, f_83918_);
    }
    // draws the colour texture over the bound framebuffer, blending as set unless noBlend
    public void m_83957_(int w, int h, boolean noBlend) {
        blits++;
        if (!RenderSystem.gl) return;
        if (blitProgram == 0) {
            blitProgram = GL20.glCreateProgram();
            shader(GL20.GL_VERTEX_SHADER, "out vec2 uv; void main() { uv = vec2((gl_VertexID << 1) & 2, gl_VertexID & 2); gl_Position = vec4(uv * 2.0 - 1.0, 0.0, 1.0); }");
            shader(GL20.GL_FRAGMENT_SHADER, "uniform sampler2D tex; in vec2 uv; out vec4 color; void main() { color = texture(tex, uv); }");
            GL20.glLinkProgram(blitProgram);
            blitVao = GL45.glCreateVertexArrays();
        }
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        if (noBlend) RenderSystem.disableBlend();
        GL11.glViewport(0, 0, w, h);
        GL20.glUseProgram(blitProgram);
        GL45.glBindTextureUnit(0, colorTextureId);
        GL30.glBindVertexArray(blitVao);
        GL11.glDrawArrays(GL11.GL_TRIANGLES, 0, 3);
        GL30.glBindVertexArray(0);
        GL20.glUseProgram(0);
        RenderSystem.depthMask(true);
    }
    private static void shader(int type, String src) {
        int s = GL20.glCreateShader(type);
        GL20.glShaderSource(s, "#version 330 core\n" + src);
        GL20.glCompileShader(s);
        GL20.glAttachShader(blitProgram, s);
    }
    public int m_83975_() { return colorTextureId; }
    public int m_83980_() { return depthTextureId; }
}

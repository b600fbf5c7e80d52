// Working replacement for org.reaper.skulllib's GBuffer (size, attachments and frame state; a real framebuffer with a texture per attachment when a GL context is current).
package org.reaper.skulllib.client.render.gl.framebuffer;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL45;

public final class GBuffer {
    private final int width, height;
    private final boolean depth;
    private final List<FBOAttachment> attachments;
    public final Map<Integer, Integer> boundLayers = new HashMap<>();
    public final Map<Integer, Integer> textures = new HashMap<>();
    public int frame, fbo;
    public static int frames; // frames begun on any G-Buffer
    public boolean inFrame;
    public GBuffer(int width, int height, boolean depth, List<FBOAttachment> attachments) {
        this.width = width; this.height = height; this.depth = depth; this.attachments = List.copyOf(attachments);
        if (!RenderSystem.gl) return;
        fbo = GL45.glCreateFramebuffers();
        int[] draw = new int[attachments.size()];
        for (int i = 0; i < draw.length; i++) {
            FBOAttachment a = attachments.get(i);
            int t = RenderTarget.texture(switch (a.layout()) { case RGBA8 -> GL11.GL_RGBA8; case RGBA16F -> GL30.GL_RGBA16F; case RGBA32F -> GL30.GL_RGBA32F; }, width, height);
            textures.put(a.index(), t);
            GL45.glNamedFramebufferTexture(fbo, draw[i] = GL30.GL_COLOR_ATTACHMENT0 + a.index(), t, 0);
        }
        GL45.glNamedFramebufferDrawBuffers(fbo, draw);
        if (depth) GL45.glNamedFramebufferTexture(fbo, GL30.GL_DEPTH_ATTACHMENT, textures.computeIfAbsent(-1, k -> RenderTarget.texture(GL30.GL_DEPTH_COMPONENT32F, width, height)), 0);
        if (GL45.glCheckNamedFramebufferStatus(fbo, GL30.GL_FRAMEBUFFER) != GL30.GL_FRAMEBUFFER_COMPLETE) throw new IllegalStateException("G-Buffer incomplete");
    }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean hasDepth() { return depth; }
    public List<FBOAttachment> getAttachments() { return attachments; }
    // a new frame: the layers are cleared to zero (no surface written yet) and the G-Buffer is bound for writing
    public void advanceFrame() {
        frame++; frames++; inFrame = true; boundLayers.clear();
        if (!RenderSystem.gl) return;
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, fbo);
        GL11.glClearColor(0, 0, 0, 0);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | (depth ? GL11.GL_DEPTH_BUFFER_BIT : 0));
    }
    public void bindLayer(int index, int unit) {
        if (attachments.stream().noneMatch(a -> a.index() == index)) throw new IllegalArgumentException("No G-Buffer attachment " + index);
        boundLayers.put(unit, index);
        if (RenderSystem.gl) GL45.glBindTextureUnit(unit, textures.get(index));
    }
    public void finalizeFrame() { inFrame = false; }
}

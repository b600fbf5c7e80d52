// Working replacement for org.reaper.skulllib's GBuffer (size, attachments and frame state; a framebuffer of textures under a GL context).
package org.reaper.skulllib.client.render.gl.framebuffer;

import static org.lwjgl.opengl.GL45.*;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;

public final class GBuffer {
    private final int width, height;
    private final boolean depth;
    private final List<FBOAttachment> attachments;
    public final Map<Integer, Integer> boundLayers = new HashMap<>();
    public final Map<Integer, Integer> textures = new HashMap<>();
    public int frame, fbo;
    public static int frames; // on any G-Buffer
    public boolean inFrame;
    public GBuffer(int width, int height, boolean depth, List<FBOAttachment> attachments) {
        this.width = width; this.height = height; this.depth = depth; this.attachments = List.copyOf(attachments);
        if (!RenderSystem.gl) return;
        int[] draw = new int[attachments.size()];
        fbo = glCreateFramebuffers();
        for (int i = 0; i < draw.length; i++) {
            FBOAttachment a = attachments.get(i);
            textures.put(a.index(), RenderTarget.texture(switch (a.layout()) { case RGBA8 -> GL_RGBA8; case RGBA16F -> GL_RGBA16F; case RGBA32F -> GL_RGBA32F; }, width, height));
            glNamedFramebufferTexture(fbo, draw[i] = GL_COLOR_ATTACHMENT0 + a.index(), textures.get(a.index()), 0);
        }
        glNamedFramebufferDrawBuffers(fbo, draw);
        if (depth) glNamedFramebufferTexture(fbo, GL_DEPTH_ATTACHMENT, RenderTarget.texture(GL_DEPTH_COMPONENT32F, width, height), 0);
    }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean hasDepth() { return depth; }
    public List<FBOAttachment> getAttachments() { return attachments; }
    public void advanceFrame() {
        frame++; frames++; inFrame = true; boundLayers.clear();
        if (RenderSystem.gl) { glBindFramebuffer(GL_FRAMEBUFFER, fbo); glClearColor(0, 0, 0, 0); glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT); } // no surface written yet
    }
    public void bindLayer(int index, int unit) {
        if (attachments.stream().noneMatch(a -> a.index() == index)) throw new IllegalArgumentException("No G-Buffer attachment " + index);
        boundLayers.put(unit, index);
        if (RenderSystem.gl) glBindTextureUnit(unit, textures.get(index));
    }
    public void finalizeFrame() { inFrame = false; }
}

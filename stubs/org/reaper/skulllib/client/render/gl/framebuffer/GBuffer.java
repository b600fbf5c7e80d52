// Working replacement for org.reaper.skulllib's GBuffer (plain: holds size, attachments and frame state, no GL calls).
package org.reaper.skulllib.client.render.gl.framebuffer;

import java.util.*;

public final class GBuffer {
    private final int width, height;
    private final boolean depth;
    private final List<FBOAttachment> attachments;
    public final Map<Integer, Integer> boundLayers = new HashMap<>();
    public int frame;
    public boolean inFrame;
    public GBuffer(int width, int height, boolean depth, List<FBOAttachment> attachments) {
        this.width = width; this.height = height; this.depth = depth; this.attachments = List.copyOf(attachments);
    }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean hasDepth() { return depth; }
    public List<FBOAttachment> getAttachments() { return attachments; }
    public void advanceFrame() { frame++; inFrame = true; boundLayers.clear(); }
    public void bindLayer(int index, int unit) {
        if (attachments.stream().noneMatch(a -> a.index() == index)) throw new IllegalArgumentException("No G-Buffer attachment " + index);
        boundLayers.put(unit, index);
    }
    public void finalizeFrame() { inFrame = false; }
}

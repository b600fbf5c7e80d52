// Working replacement for org.reaper.skulllib's FBOAttachment, written from this mod's calls.
package org.reaper.skulllib.client.render.gl.framebuffer;

public record FBOAttachment(Layout layout, int index) {
    public enum Layout { RGBA8, RGBA16F, RGBA32F }
    public static FBOAttachment of(Layout layout, int index) { return new FBOAttachment(layout, index); }
}

// Working replacement for org.reaper.skulllib's GBufferSlot (attachment indices as the mod builds them: 1 normal, 2 position).
package org.reaper.skulllib.client.render.gl.framebuffer;

public enum GBufferSlot {
    NORMAL(1), POSITION(2);
    private final int index;
    GBufferSlot(int index) { this.index = index; }
    public int getIndex() { return index; }
}

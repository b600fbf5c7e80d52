// Working replacement for org.reaper.skulllib's GLVertexBuffer (plain, no GL calls).
package org.reaper.skulllib.client.render.gl.buffer;

public final class GLVertexBuffer extends GLBuffer {
    public GLVertexBuffer(long size, int flags) { super(size, flags); }
}

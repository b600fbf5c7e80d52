// Working replacement for org.reaper.skulllib's GLVertexBuffer (GL objects through GLBuffer).
package org.reaper.skulllib.client.render.gl.buffer;

public final class GLVertexBuffer extends GLBuffer {
    public GLVertexBuffer(long size, int flags) { super(size, flags); }
}

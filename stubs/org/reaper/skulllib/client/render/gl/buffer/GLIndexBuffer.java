// Working replacement for org.reaper.skulllib's GLIndexBuffer (plain, no GL calls).
package org.reaper.skulllib.client.render.gl.buffer;

public final class GLIndexBuffer extends GLBuffer {
    public GLIndexBuffer(long size, int flags) { super(size, flags); }
}

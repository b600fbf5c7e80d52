// Working replacement for org.reaper.skulllib's GLBuffers factory (plain, no GL calls).
package org.reaper.skulllib.client.render.gl.buffer;

public final class GLBuffers {
    private GLBuffers() {}
    public static GLVertexBuffer createVertexBuffer(long size, int flags) { return new GLVertexBuffer(size, flags); }
    public static GLIndexBuffer createIndexBuffer(long size, int flags) { return new GLIndexBuffer(size, flags); }
    public static GLShaderStorageBuffer createStandaloneSsbo(long size, int flags, int binding) { return new GLShaderStorageBuffer(new GLBuffer(size, flags), binding); }
}

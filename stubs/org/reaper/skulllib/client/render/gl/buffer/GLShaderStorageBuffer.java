// Working replacement for org.reaper.skulllib's GLShaderStorageBuffer (buffer + binding index).
package org.reaper.skulllib.client.render.gl.buffer;

public final class GLShaderStorageBuffer {
    public static final int GL_SHADER_STORAGE_BUFFER = 0x90D2;
    private final GLBuffer buffer;
    private final int bindingIndex;
    public boolean bound;
    public GLShaderStorageBuffer(GLBuffer buffer, int bindingIndex) { this.buffer = buffer; this.bindingIndex = bindingIndex; }
    public GLBuffer getBuffer() { return buffer; }
    public int getTarget() { return GL_SHADER_STORAGE_BUFFER; }
    public int getBindingIndex() { return bindingIndex; }
    public void bindBase() { bound = true; if (com.mojang.blaze3d.systems.RenderSystem.gl) org.lwjgl.opengl.GL30.glBindBufferBase(GL_SHADER_STORAGE_BUFFER, bindingIndex, buffer.getId()); }
}

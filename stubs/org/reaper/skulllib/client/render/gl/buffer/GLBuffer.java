// Working replacement for org.reaper.skulllib's GL buffer base (holds id and size; a GL buffer under a GL context).
package org.reaper.skulllib.client.render.gl.buffer;

import com.mojang.blaze3d.systems.RenderSystem;
import java.nio.*;
import java.util.concurrent.atomic.AtomicInteger;
import static org.lwjgl.opengl.GL45.*;

public class GLBuffer {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final int id = RenderSystem.gl ? glCreateBuffers() : NEXT_ID.getAndIncrement();
    private final long size;
    private final int flags;
    public long uploadedBytes;
    public GLBuffer(long size, int flags) { this.size = size; this.flags = flags; if (RenderSystem.gl) glNamedBufferStorage(id, size, flags); }
    public int getId() { return id; }
    public long getSize() { return size; }
    public void upload(long offset, Buffer data) {
        int unit = data instanceof ByteBuffer ? 1 : data instanceof ShortBuffer || data instanceof CharBuffer ? 2 : data instanceof LongBuffer || data instanceof DoubleBuffer ? 8 : 4;
        long bytes = (long) data.remaining() * unit;
        if (offset < 0 || offset + bytes > size) throw new IllegalArgumentException("upload of " + bytes + " bytes at " + offset + " exceeds buffer size " + size);
        uploadedBytes = bytes;
        if (RenderSystem.gl) nglNamedBufferSubData(id, offset, bytes, org.lwjgl.system.MemoryUtil.memAddress(data));
    }
    public void unbindBase(int target, int index) { if (RenderSystem.gl) glBindBufferBase(target, index, 0); }
}

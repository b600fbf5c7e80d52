// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource (host; buffers count vertices per render type).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, VertexConsumer.Counting> pending = new LinkedHashMap<>();
        public final Map<String, Long> drawn = new LinkedHashMap<>();
        public long totalVertices;
        public VertexConsumer m_6299_(RenderType type) { return pending.computeIfAbsent(type, t -> new VertexConsumer.Counting()); }
        public void m_109912_(RenderType type) {
            VertexConsumer.Counting c = pending.remove(type);
            // Vertices are only counted per type name here; Minecraft uploads and draws the
            // buffer.
            if (c != null && c.vertices > 0) { drawn.merge(type.name, (long) c.vertices, Long::sum); totalVertices += c.vertices; }
        }
        public void m_109911_() { for (RenderType t : pending.keySet().toArray(new RenderType[0])) m_109912_(t); }
    }
}

// Working replacement for org.reaper.skulllib's RenderUtil (interpolated positions, a shared buffer source, renderer lookup), written from this mod's calls.
package org.reaper.skulllib.client.render;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class RenderUtil {
    private static final MultiBufferSource.BufferSource FALLBACK = new MultiBufferSource.BufferSource();
    /** The game's buffer source (a private one when there is no client). */
    public static final MultiBufferSource BUFFER_SOURCE = type -> buffers().m_6299_(type);
    private static MultiBufferSource.BufferSource buffers() { Minecraft mc = Minecraft.m_91087_(); return mc != null ? mc.m_91269_() : FALLBACK; }
    private RenderUtil() {}
    /** Position between the last tick's and the current one. */
    public static Vec3 getInterpolatedPosition(Entity e, float partialTick) {
        return new Vec3(Mth.m_14139_(partialTick, e.f_19790_, e.m_20185_()), Mth.m_14139_(partialTick, e.f_19791_, e.m_20186_()), Mth.m_14139_(partialTick, e.f_19792_, e.m_20189_()));
    }
    public static VertexConsumer getVertexBuilder(RenderType type) { return BUFFER_SOURCE.m_6299_(type); }
    /** The renderer the game uses for this entity, if it is of the given class. */
    public static <T> Optional<T> getRenderer(Entity entity, Class<T> type) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null) return Optional.empty();
        Object r = mc.m_91290_().m_114382_(entity);
        return type.isInstance(r) ? Optional.of(type.cast(r)) : Optional.empty();
    }
}

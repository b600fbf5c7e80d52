// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher (host; renderers by entity type and player skin, counts rendered entities).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final Map<String, EntityRenderer<? extends net.minecraft.world.entity.player.Player>> playerRenderers = new LinkedHashMap<>();
    public Camera f_114358_;
    public long rendered;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityRendererProvider.Context ctx) {
        renderers.clear(); playerRenderers.clear();
        providers.forEach((type, p) -> renderers.put(type, ((EntityRendererProvider) p).m_174009_(ctx)));
        playerRenderers.put("default", new PlayerRenderer(ctx, false));
        playerRenderers.put("slim", new PlayerRenderer(ctx, true));
    }
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T e) {
        // An unknown model name gives null here; Minecraft falls back to the default player
        // renderer.
        if (e instanceof AbstractClientPlayer p) return (EntityRenderer<? super T>) playerRenderers.get(p.m_108564_());
        return (EntityRenderer<? super T>) renderers.get(e.m_6095_());
    }
    public <E extends Entity> void m_114384_(E e, double x, double y, double z, float yaw, float pt, PoseStack ps, MultiBufferSource buffer, int light) {
        EntityRenderer<? super E> r = m_114382_(e);
        if (r == null) return;
        ps.m_85836_();
        ps.m_85837_(x, y, z);
        // Only the renderer's own draw runs here; Minecraft also adds the render offset, shadows
        // and flames.
        r.m_7392_(e, yaw, pt, ps, buffer, light);
        ps.m_85849_();
        rendered++;
    }
}

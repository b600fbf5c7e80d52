// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.RenderType (host; a named key with its texture, no GL state).
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();
    public final String name;
    public final ResourceLocation texture;
    protected RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    /**
     * One key per name and texture here; Minecraft's render types also carry shader, blending,
     * culling and depth state.
     */
    public static RenderType of(String name, ResourceLocation tex) { return CACHE.computeIfAbsent(name + "|" + tex, k -> new RenderType(name, tex)); }
    public static RenderType m_110446_(ResourceLocation t) { return of("entity_solid", t); }
    public static RenderType m_110452_(ResourceLocation t) { return of("entity_cutout", t); }
    public static RenderType m_110458_(ResourceLocation t) { return of("entity_cutout_no_cull", t); }
    public static RenderType m_110473_(ResourceLocation t) { return of("entity_translucent", t); }
    public static RenderType m_110431_(ResourceLocation t) { return of("armor_cutout_no_cull", t); }
    public static RenderType m_110488_(ResourceLocation t) { return of("eyes", t); }
    @Override public String toString() { return name + "[" + texture + "]"; }
}

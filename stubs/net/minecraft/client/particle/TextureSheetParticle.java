// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.TextureSheetParticle (host; plain sprite UVs).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureAtlasSprite f_108321_;
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { super(level, x, y, z, dx, dy, dz); }
    protected void m_108337_(TextureAtlasSprite s) { f_108321_ = s; }
    public void m_108335_(SpriteSet set) { m_108337_(set.m_213979_(f_107223_)); }
    public void m_108339_(SpriteSet set) { if (!f_107220_) m_108337_(set.m_5819_(f_107224_, f_107225_)); }
    /**
     * A null sprite gives fixed coordinates here; Minecraft reads the sprite directly and has no
     * null case.
     */
    protected float m_5970_() { return f_108321_ == null ? 0 : f_108321_.m_118409_(); }
    protected float m_5952_() { return f_108321_ == null ? 1 : f_108321_.m_118410_(); }
    protected float m_5951_() { return f_108321_ == null ? 0 : f_108321_.m_118411_(); }
    protected float m_5950_() { return f_108321_ == null ? 1 : f_108321_.m_118412_(); }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.BaseAshSmokeParticle (host; plain drifting smoke that steps through its sprites).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class BaseAshSmokeParticle extends TextureSheetParticle {
    private final SpriteSet f_105519_;
    protected BaseAshSmokeParticle(ClientLevel level, double x, double y, double z, float mx, float my, float mz, double dx, double dy, double dz,
                                   float scale, SpriteSet sprites, float colorMul, int baseLifetime, float gravity, boolean physics) {
        super(level, x, y, z, 0, 0, 0);
        f_172258_ = 0.96F; f_105519_ = sprites;
        f_107215_ = f_107215_ * mx + dx; f_107216_ = f_107216_ * my + dy; f_107217_ = f_107217_ * mz + dz;
        float c = f_107223_.m_188501_() * colorMul;
        m_107253_(c, c, c);
        f_107663_ *= 0.75F * scale;
        f_107225_ = Math.max(1, (int) (baseLifetime / (f_107223_.m_188501_() * 0.8 + 0.2) * scale));
        f_107226_ = gravity; f_107219_ = physics;
        m_108339_(sprites);
    }
    /**
     * Minecraft returns the opaque particle sheet here, not the translucent one.
     */
    @Override public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }
    @Override public void m_5989_() { super.m_5989_(); m_108339_(f_105519_); }
}

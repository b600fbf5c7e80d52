// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.SingleQuadParticle (host; emits one camera-facing quad into the counting buffer).
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

public abstract class SingleQuadParticle extends Particle {
    protected float f_107663_;
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F; }
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { super(level, x, y, z, dx, dy, dz); f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F; }
    public float m_5902_(float pt) { return f_107663_; }
    @Override
    public void m_5744_(VertexConsumer vc, Camera camera, float pt) {
        Vec3 c = camera.m_90583_();
        float x = (float) (f_107209_ + (f_107212_ - f_107209_) * pt - c.f_82479_), y = (float) (f_107210_ + (f_107213_ - f_107210_) * pt - c.f_82480_), z = (float) (f_107211_ + (f_107214_ - f_107211_) * pt - c.f_82481_);
        float s = m_5902_(pt); int light = m_6355_(pt);
        float[][] corners = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}};
        float[] us = {m_5952_(), m_5952_(), m_5970_(), m_5970_()}, vs = {m_5950_(), m_5951_(), m_5951_(), m_5950_()};
        // Corners lie in the XY plane with no camera rotation here; Minecraft turns the quad by
        // the camera's orientation so it faces the viewer.
        for (int i = 0; i < 4; i++)
            vc.m_5483_(x + corners[i][0] * s, y + corners[i][1] * s, z).m_7421_(us[i], vs[i]).m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(light).m_5752_();
    }
    protected abstract float m_5970_();
    protected abstract float m_5952_();
    protected abstract float m_5951_();
    protected abstract float m_5950_();
}

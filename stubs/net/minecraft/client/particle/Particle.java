// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.Particle (host; plain motion with gravity and friction, no collision beyond the floor).
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    protected boolean f_107218_, f_107219_ = true, f_107220_;
    protected int f_107224_, f_107225_;
    protected float f_107226_, f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_172258_ = 0.98F;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107208_ = level; m_107264_(x, y, z); f_107209_ = x; f_107210_ = y; f_107211_ = z;
        f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }
    protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        this(level, x, y, z);
        f_107215_ = dx; f_107216_ = dy; f_107217_ = dz;
    }
    public void m_107264_(double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }
    public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }
    public void m_5989_() {
        f_107209_ = f_107212_; f_107210_ = f_107213_; f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) { m_107274_(); return; }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
        if (f_107218_) { f_107215_ *= 0.7; f_107217_ *= 0.7; }
    }
    public void m_6257_(double dx, double dy, double dz) {
        double ny = f_107213_ + dy;
        f_107218_ = false;
        // Only a non-air block below, while falling, stops the particle here; Minecraft collides
        // its box with block shapes on every axis.
        if (f_107219_ && dy < 0 && !f_107208_.m_8055_(net.minecraft.core.BlockPos.m_274561_(f_107212_, ny, f_107214_)).m_60795_()) { ny = Math.floor(ny) + 1; f_107216_ = 0; f_107218_ = true; }
        m_107264_(f_107212_ + dx, ny, f_107214_ + dz);
    }
    public abstract void m_5744_(VertexConsumer buffer, Camera camera, float partialTick);
    public abstract ParticleRenderType m_7556_();
    /**
     * Always full brightness in this stub; Minecraft reads the block and sky light at the
     * particle's position.
     */
    protected int m_6355_(float pt) { return 15728880; }
    public void m_107274_() { f_107220_ = true; }
    public boolean m_107276_() { return !f_107220_; }
}

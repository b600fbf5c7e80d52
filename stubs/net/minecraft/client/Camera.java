// Stand-in for Minecraft 1.20.1's net.minecraft.client.Camera (host; position and angles set from the camera entity each frame).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);
    public float yRot, xRot, roll;
    public boolean detached;
    public void setup(Entity e, boolean detached, float pt) {
        this.detached = detached;
        yRot = e.m_5675_(pt); xRot = e.m_5686_(pt); roll = 0;
        m_90584_(e.f_19854_ + (e.m_20185_() - e.f_19854_) * pt, e.f_19855_ + (e.m_20186_() - e.f_19855_) * pt + e.m_20192_(), e.f_19856_ + (e.m_20189_() - e.f_19856_) * pt);
    }
    public Vec3 m_90583_() { return position; }
    public void m_90584_(double x, double y, double z) { position = new Vec3(x, y, z); }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.WalkAnimationState (host; plain, no vanilla gameplay).
package net.minecraft.world.entity;
public class WalkAnimationState {
    private float speedOld, speed, position;
    public void m_267771_(float s) { speed = s; }
    public void m_267566_(float target, float lerp) { speedOld = speed; speed += (target - speed) * lerp; position += speed; }
    public float m_267731_() { return speed; }
    public float m_267711_(float pt) { return speedOld + (speed - speedOld) * pt; }
    public float m_267756_() { return position; }
    public float m_267590_(float pt) { return position - speed * (1.0F - pt); }
    public boolean m_267780_() { return speed > 1.0E-5F; }
}

// Working replacement for org.reaper.skulllib's InertialMoveControl, written from this mod's calls.
package org.reaper.skulllib.server.entity;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

/** Turns at most rotationSpeed degrees per tick toward the wanted point and walks at speed scaled by how well it faces it. */
public class InertialMoveControl extends MoveControl {
    protected float rotationSpeed = 30.0F;
    public InertialMoveControl(Mob mob) { super(mob); }
    public InertialMoveControl setRotationSpeed(float degreesPerTick) { rotationSpeed = degreesPerTick; return this; }
    public float getRotationSpeed() { return rotationSpeed; }
    @Override public void m_8126_() {
        if (f_24981_ != Operation.MOVE_TO) { super.m_8126_(); return; }
        f_24981_ = Operation.WAIT;
        double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
        if (dx * dx + dz * dz < 2.5E-7) { f_24974_.m_21564_(0.0F); return; }
        float want = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        float yaw = m_24991_(f_24974_.m_146908_(), want, rotationSpeed);
        f_24974_.m_146922_(yaw); f_24974_.f_20883_ = yaw;
        double facing = Math.max(0, Math.cos(Math.toRadians(((want - yaw) % 360 + 540) % 360 - 180)));
        f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_) * facing));
    }
}

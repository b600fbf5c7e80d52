// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.MoveControl (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
// MOVE_TO turns the mob toward the wanted point and sets its speed; the mob's travel then walks it forward.
public class MoveControl {
    /**
     * Unlike the public class, STRAFE moves nothing here; it is treated like WAIT.
     */
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
    protected final Mob f_24974_; protected double f_24975_, f_24976_, f_24977_, f_24978_; protected Operation f_24981_ = Operation.WAIT;
    public MoveControl(Mob mob) { f_24974_ = mob; }
    public boolean m_24995_() { return f_24981_ == Operation.MOVE_TO; }
    public double m_24999_() { return f_24978_; }
    public double m_25000_() { return f_24975_; }
    public double m_25001_() { return f_24976_; }
    public double m_25002_() { return f_24977_; }
    public void m_6849_(double x, double y, double z, double speed) { f_24975_ = x; f_24976_ = y; f_24977_ = z; f_24978_ = speed; if (f_24981_ != Operation.JUMPING) f_24981_ = Operation.MOVE_TO; }
    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_(), dy = f_24976_ - f_24974_.m_20186_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7) { f_24974_.m_21564_(0.0F); return; }
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F)); f_24974_.f_20883_ = f_24974_.m_146908_();
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            // The public class jumps through the mob's jump control and also steps up onto a block
            // whose collision top is above the feet; here only the jumping flag is set, from
            // height and horizontal distance.
            if (dy > f_24974_.m_274421_() && dx * dx + dz * dz < Math.max(1.0F, f_24974_.m_20205_())) { f_24974_.m_6862_(true); f_24981_ = Operation.JUMPING; }
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            if (f_24974_.m_20096_()) { f_24974_.m_6862_(false); f_24981_ = Operation.WAIT; }
        } else f_24974_.m_21564_(0.0F);
    }
    protected float m_24991_(float from, float to, float max) {
        float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        d = Math.max(-max, Math.min(max, d));
        float r = from + d; while (r < 0) r += 360.0F; while (r >= 360.0F) r -= 360.0F; return r;
    }
}

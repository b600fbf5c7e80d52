package github.mono.dirtymonster.server.entity.ai.control;

import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

import org.jetbrains.annotations.NotNull;

/**
 * Swimming {@link MoveControl} for {@link MudTurtle}.
 *
 * <ul>
 *   <li>Applies a slow upward drift while in water.</li>
 *   <li>Caps baby turtle speed to a third of its current speed, with a small floor.</li>
 *   <li>Turns the body toward the move target and adds a vertical swim component.</li>
 * </ul>
 */
public final class TurtleWaterMoveControl extends MoveControl {
    private final MudTurtle mob;

    public TurtleWaterMoveControl(@NotNull final MudTurtle mob) {
        super(mob);
        this.mob = mob;
    }

    @Override
    public void m_8126_() {
        if (mob.m_20069_()) {
            // Constant upward drift while in water.
            mob.m_20256_(mob.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
            // For example, speed 0.3 becomes 0.1, and 0.12 becomes the 0.06 floor; this value is
            // the starting point for the easing below.
            if (mob.m_6162_()) {
                // Baby turtle: a third of the current speed, but no less than 0.06.
                mob.m_7910_(Math.max(mob.m_6113_() / 3.0F, 0.06F));
            }
        }

        // Steering runs only in MOVE_TO while m_21573_().m_26571_() is false; every other case
        // zeroes speed.
        if (this.f_24981_ == Operation.MOVE_TO && !mob.m_21573_().m_26571_()) {
            double dx = this.f_24975_ - mob.m_20185_();
            double dy = this.f_24976_ - mob.m_20186_();
            double dz = this.f_24977_ - mob.m_20189_();
            double dist = Math.sqrt(Mth.m_144952_(dx) + Mth.m_144952_(dy) + Mth.m_144952_(dz));

            // Treats the mob as arrived and keeps the division by dist below from blowing up.
            if (dist < 1.0E-5F) {
                mob.m_7910_(0.0F);
            } else {
                // dy is now the vertical part of the unit direction, in [-1, 1].
                dy /= dist;
                // Turn the body toward the target, at most 90 degrees per tick.
                final float targetYaw = (float) (Mth.m_14136_(dz, dx) * (180.0F / (float) Math.PI) - 90.0D);
                mob.m_146922_(m_24991_(mob.m_146908_(), targetYaw, 90.0F));
                mob.f_20883_ = mob.m_146908_();

                float adjustedSpeed = (float) (this.f_24978_ * mob.m_21133_(Attributes.f_22279_));
                // Eases one eighth of the way per tick: from 0.0 toward 0.2 gives 0.025.
                mob.m_7910_(Mth.m_14179_(0.125F, mob.m_6113_(), adjustedSpeed));

                // Vertical swim component, scaled by speed and direction.
                mob.m_20256_(mob.m_20184_().m_82520_(0,
                        mob.m_6113_() * dy * 0.1F, 0));
            }
        } else {
            mob.m_7910_(0.0F);
        }
    }
}

package github.mono.dirtymonster.server.entity.ai.control;

import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.server.entity.InertialMoveControl;

/**
 * Move control for {@link MudTurtle}. Freezes locomotion whenever
 * {@link MudTurtle#canMove()} returns false.
 */
public final class TurtleMoveControl extends InertialMoveControl {

    public TurtleMoveControl(@NotNull final MudTurtle mob) {
        super(mob);
    }

    /**
     * While canMove() is false the inertial step is skipped entirely, so no movement input is
     * applied that tick.
     */
    @Override
    public void m_8126_() {
        if (((MudTurtle) this.f_24974_).canMove()) {
            super.m_8126_();
        }
    }
}

package github.mono.dirtymonster.server.entity.ai.control;

import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import net.minecraft.world.entity.ai.control.LookControl;

import org.jetbrains.annotations.NotNull;

/**
 * Head-look control for {@link MudTurtle}. Skips rotation entirely while
 * {@link MudTurtle#canMove()} is false.
 */
public final class TurtleLookControl extends LookControl {

    public TurtleLookControl(@NotNull final MudTurtle mob) {
        super(mob);
    }

    /**
     * While canMove() is false the whole parent update is skipped, so the head keeps its last
     * rotation.
     */
    @Override
    public void m_8128_() {
        if (((MudTurtle) this.f_24937_).canMove()) {
            super.m_8128_();
        }
    }
}

// Working replacement for org.reaper.skulllib's AnimationListener, written from this mod's calls.
package org.reaper.skulllib.server.anim;

public interface AnimationListener {
    default void onStart(BaseAnimation animation) {}
    /** Fired once per animator tick with the animation's tick counter (0 .. length-1, restarting each cycle). */
    default void onTick(BaseAnimation animation, int tick) {}
    default void onEnd(BaseAnimation animation) {}
}

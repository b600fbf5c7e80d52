// Working replacement for org.reaper.skulllib's WalkState, written from this mod's calls.
package org.reaper.skulllib.server.anim;

/** Per-entity walk progress: seconds into the walk cycle, smoothed ground speed, last position, active walk index. */
public class WalkState {
    public float time, speed; public double lastX, lastZ; public boolean started; public int active = -1;
}

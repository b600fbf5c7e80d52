// Working replacement for org.reaper.skulllib's BaseAnimation, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A named animation on one animator layer. Ticks at 20 per second: it lasts round(length*20) ticks.
 * Lower priority numbers are more important.
 */
public abstract class BaseAnimation implements IAnimation {
    protected final String name; protected final AnimData data; protected final Loop loop;
    protected final int layer, priority; protected final float length;
    protected boolean canInterrupt, playing; protected int tick;
    protected Predicate<BaseAnimation> playCondition;
    protected String nextAnimation;
    protected final List<AnimationListener> listeners = new ArrayList<>();
    Animator animator;

    protected BaseAnimation(String name, AnimData data, Loop loop, int layer, int priority, float lengthSeconds) {
        this.name = name; this.data = data; this.loop = loop; this.layer = layer; this.priority = priority; this.length = lengthSeconds;
    }

    public BaseAnimation setCanInterrupt(boolean v) { canInterrupt = v; return this; }
    public BaseAnimation setPlayCondition(Predicate<BaseAnimation> c) { playCondition = c; return this; }
    public BaseAnimation addListener(AnimationListener l) { listeners.add(l); return this; }
    public BaseAnimation setNextAnimation(String next) { nextAnimation = next; return this; }
    public String getNextAnimation() { return nextAnimation; }
    public String getName() { return name; }
    public AnimData getData() { return data; }
    public Loop getLoop() { return loop; }
    public int getLayer() { return layer; }
    public int getPriority() { return priority; }
    public float getLength() { return length; }
    public boolean canInterrupt() { return canInterrupt; }
    public boolean isPlaying() { return playing; }
    public int getTick() { return tick; }
    public void setTick(int tick) { this.tick = tick; }
    public int getDurationTicks() { return Math.max(1, Math.round(length * 20)); }
    /** Seconds into the animation, for keyframe sampling between ticks. */
    public float getElapsedSeconds(float partialTick) { return (tick + (playing ? partialTick : 0)) / 20f; }
    public Animator getAnimator() { return animator; }
    public boolean canPlay() { return playCondition == null || playCondition.test(this); }

    void begin() { tick = 0; playing = true; for (AnimationListener l : List.copyOf(listeners)) l.onStart(this); }

    /** Stops now; onEnd fires. */
    public void stop() { if (!playing) return; playing = false; for (AnimationListener l : List.copyOf(listeners)) l.onEnd(this); }

    void advance() {
        if (!playing) return;
        for (AnimationListener l : List.copyOf(listeners)) l.onTick(this, tick);
        if (!playing) return;
        if (++tick < getDurationTicks()) return;
        if (loop == Loop.CYCLE) { tick = 0; return; }
        stop();
        if (nextAnimation != null && animator != null) animator.play(nextAnimation);
    }
}

// Working replacement for org.reaper.skulllib's SimpleAnimation, written from this mod's calls.
package org.reaper.skulllib.server.anim;

public class SimpleAnimation extends BaseAnimation {
    public SimpleAnimation(String name, AnimData data, Loop loop, int layer, int priority, float lengthSeconds) { super(name, data, loop, layer, priority, lengthSeconds); }
}

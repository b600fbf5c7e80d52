// Working replacement for org.reaper.skulllib's BaseItemAnimation, written from this mod's calls.
package org.reaper.skulllib.server.anim;

/** An item animation that applies in first person, third person, or both. */
public class BaseItemAnimation extends BaseAnimation {
    protected final boolean firstPerson, thirdPerson;
    public BaseItemAnimation(String name, AnimData data, Loop loop, int layer, int priority, float lengthSeconds, boolean firstPerson, boolean thirdPerson) {
        super(name, data, loop, layer, priority, lengthSeconds); this.firstPerson = firstPerson; this.thirdPerson = thirdPerson;
    }
    public boolean appliesTo(ItemAnimContext ctx) { return ctx == ItemAnimContext.FIRST_PERSON ? firstPerson : ctx != ItemAnimContext.THIRD_PERSON || thirdPerson; }
}

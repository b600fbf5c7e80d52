// Working replacement for org.reaper.skulllib's OverlayAnimation: fade in over inTicks, fade out over outTicks once conditionOut holds.
package org.reaper.skulllib.client.gui.overlay;

public final class OverlayAnimation {
    private final int inTicks, outTicks;
    private final IOverlayCondition conditionOut;
    private OverlayAnimation(int inTicks, int outTicks, IOverlayCondition conditionOut) { this.inTicks = inTicks; this.outTicks = outTicks; this.conditionOut = conditionOut; }
    public static Builder builder() { return new Builder(); }
    public int getInTicks() { return inTicks; }
    public int getOutTicks() { return outTicks; }
    public IOverlayCondition getConditionOut() { return conditionOut; }
    /** age and outStart in ticks (outStart < 0: fade-out not started). */
    public float alpha(float age, float outStart) {
        float a = inTicks <= 0 ? 1F : Math.min(1F, age / inTicks);
        if (outStart >= 0) a = Math.min(a, outTicks <= 0 ? 0F : 1F - (age - outStart) / outTicks);
        return Math.max(0F, Math.min(1F, a));
    }
    public static final class Builder {
        private int inTicks, outTicks;
        private IOverlayCondition conditionOut;
        public Builder inTicks(int t) { inTicks = t; return this; }
        public Builder outTicks(int t) { outTicks = t; return this; }
        public Builder conditionOut(IOverlayCondition c) { conditionOut = c; return this; }
        public OverlayAnimation build() { return new OverlayAnimation(inTicks, outTicks, conditionOut); }
    }
}

// Working replacement for org.reaper.skulllib's RemainingTicksCondition: true once the overlay has at most N ticks left.
package org.reaper.skulllib.client.gui.overlay;

public record RemainingTicksCondition(int ticks) implements IOverlayCondition {
    @Override public boolean test(OverlayInstance overlay) { return overlay.getRemainingTicks() <= ticks; }
}

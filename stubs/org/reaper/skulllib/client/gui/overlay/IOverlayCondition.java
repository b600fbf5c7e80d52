// Working replacement for org.reaper.skulllib's overlay condition type, written from this mod's calls.
package org.reaper.skulllib.client.gui.overlay;

public interface IOverlayCondition {
    boolean test(OverlayInstance overlay);
}

// Working replacement for org.reaper.skulllib's BooleanWatcher, written from this mod's calls.
package org.reaper.skulllib.common.watch;

/** Starts false; update fires onTrue/onFalse only when the watched value changes. */
public class BooleanWatcher {
    private boolean value;
    public interface Listener { default void onTrue() {} default void onFalse() {} }
    public void update(boolean now, Listener l) { if (now == value) return; value = now; if (now) l.onTrue(); else l.onFalse(); }
    public boolean get() { return value; }
}

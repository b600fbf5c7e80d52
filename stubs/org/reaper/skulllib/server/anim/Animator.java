// Working replacement for the animator core shared by org.reaper.skulllib's MobAnimator and ItemAnimator, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.entity.Entity;

/**
 * Layers of animations keyed by layer number; each layer plays one animation at a time.
 * Each tick, per layer: a playing animation whose play condition turned false stops; the most important
 * (lowest priority number) CYCLE animation whose condition holds starts when the layer is idle, or replaces
 * an interruptible, less important one; then the current animation advances one tick.
 */
public abstract class Animator {
    public static final BaseAnimation EMPTY = new BaseItemAnimation("empty", null, Loop.ONCE, 0, 0, 0, false, false);
    public final Map<Integer, Layer> layers = new TreeMap<>();
    protected final Map<String, BaseAnimation> byName = new LinkedHashMap<>();
    private boolean initialized;

    /** current/previous animation and the wall-clock ms of the switch (for blending). */
    public static final class Layer { public BaseAnimation current, previous; public long changedAt; }

    public abstract Entity getEntity();
    protected void init() {}
    /** Called after an animation was started through play (not by a play condition). */
    protected void onPlayed(BaseAnimation anim) {}
    protected final void ensureInit() { if (!initialized) { initialized = true; init(); } }

    public void register(IAnimation... anims) { for (IAnimation a : anims) adopt((BaseAnimation) a); }
    private void adopt(BaseAnimation a) { a.animator = this; byName.put(a.getName(), a); layers.computeIfAbsent(a.layer, k -> new Layer()); }

    public Map<Integer, Layer> getLayers() { return layers; }
    public IAnimation getByName(String name) { ensureInit(); return byName.getOrDefault(name, EMPTY); }
    public IAnimation getCurrent(int layer) { Layer l = layers.get(layer); return l == null || l.current == null ? EMPTY : l.current; }
    public boolean isPlaying(String name) { for (Layer l : layers.values()) if (l.current != null && l.current.playing && l.current.name.equals(name)) return true; return false; }
    public boolean isAnyPlaying(IAnimation... anims) { for (IAnimation a : anims) if (isPlaying(a.getName())) return true; return false; }
    public boolean isCurrent(IAnimation anim) {
        Layer l = layers.get(((BaseAnimation) anim).layer);
        return l != null && l.current != null && l.current.playing && l.current.name.equals(anim.getName());
    }

    public boolean play(String name) { ensureInit(); BaseAnimation a = byName.get(name); return a != null && play(a); }

    /**
     * Starts the animation on its layer unless a playing one refuses: the same animation restarts only if interruptible;
     * another gives way if interruptible or less important. An instance not registered under its name replaces the registered one.
     */
    public boolean play(IAnimation anim) {
        ensureInit();
        BaseAnimation a = (BaseAnimation) anim;
        Layer l = layers.computeIfAbsent(a.layer, k -> new Layer());
        BaseAnimation c = l.current;
        if (c != null && c.playing && (c.name.equals(a.name) ? !c.canInterrupt : !(c.canInterrupt || a.priority < c.priority))) return false;
        if (byName.get(a.name) != a) adopt(a);
        start(l, a);
        onPlayed(a);
        return true;
    }

    private void start(Layer l, BaseAnimation a) {
        BaseAnimation c = l.current;
        if (c != null) c.stop();
        l.previous = c; l.current = a; l.changedAt = System.currentTimeMillis();
        a.begin();
    }

    public void stop(String name) { for (Layer l : layers.values()) if (l.current != null && l.current.name.equals(name)) l.current.stop(); }

    public void tick() {
        ensureInit();
        for (Map.Entry<Integer, Layer> e : new ArrayList<>(layers.entrySet())) {
            Layer l = e.getValue(); BaseAnimation c = l.current;
            if (c != null && c.playing && c.playCondition != null && !c.canPlay()) c.stop();
            BaseAnimation best = null;
            for (BaseAnimation a : new ArrayList<>(byName.values()))
                if (a.layer == e.getKey() && a.loop == Loop.CYCLE && (best == null || a.priority < best.priority) && a.canPlay()) best = a;
            c = l.current;
            if (best != null && (c == null || !c.playing || (c != best && c.canInterrupt && best.priority < c.priority))) start(l, best);
            if (l.current != null) l.current.advance();
        }
    }
}

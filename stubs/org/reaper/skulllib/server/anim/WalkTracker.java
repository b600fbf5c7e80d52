// Working replacement for org.reaper.skulllib's WalkTracker, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.io.network.packet.LibPackets;

/**
 * Walk cycles chosen by the first matching predicate. Each tick the cycle advances by the smoothed ground speed
 * (min(distance*16, 1), eased by 0.4) times speedMod / 20 seconds; markers are frames at 24 per second, and
 * crossing one fires a step (see ISyncedStepHandler).
 */
public final class WalkTracker<T extends LivingEntity> {
    static final Map<Entity, Integer> SERVER_TRACKED = new WeakHashMap<>();
    private final List<Predicate<T>> conditions; private final List<Walk> walks;
    private WalkTracker(List<Predicate<T>> c, List<Walk> w) { conditions = c; walks = w; }

    public static final class Walk {
        public float length = 1, speedMod = 1; public final Map<String, Float> markers = new LinkedHashMap<>();
        public Walk animLength(float seconds) { length = seconds; return this; }
        public Walk speedMod(float mod) { speedMod = mod; return this; }
        public Walk addGlobal(String eventId, float frame) { markers.put(eventId, frame); return this; }
    }

    public static final class Builder<T extends LivingEntity> {
        private final List<Predicate<T>> c = new ArrayList<>(); private final List<Walk> w = new ArrayList<>();
        public Builder<T> add(Predicate<T> when, UnaryOperator<Walk> setup) { c.add(when); w.add(setup.apply(new Walk())); return this; }
        public WalkTracker<T> build() { return new WalkTracker<>(c, w); }
    }

    public static <T extends LivingEntity> Builder<T> builder() { return new Builder<>(); }

    public void tick(T mob, WalkState st, float partialTick) {
        boolean client = mob.m_9236_().f_46443_;
        if (!client) synchronized (SERVER_TRACKED) { SERVER_TRACKED.put(mob, mob.f_19797_); }
        double dx = mob.m_20185_() - st.lastX, dz = mob.m_20189_() - st.lastZ;
        st.lastX = mob.m_20185_(); st.lastZ = mob.m_20189_();
        if (!st.started) { st.started = true; return; }
        st.speed += (Math.min((float) Math.sqrt(dx * dx + dz * dz) * 16, 1) - st.speed) * 0.4f;
        st.active = -1;
        for (int i = 0; i < conditions.size(); i++) if (conditions.get(i).test(mob)) { st.active = i; break; }
        if (st.active < 0) return;
        Walk w = walks.get(st.active);
        float prev = st.time; st.time += st.speed * w.speedMod / 20f;
        for (Map.Entry<String, Float> m : w.markers.entrySet()) {
            float at = m.getValue() / 24f;
            if (Math.floor((st.time - at) / w.length) > Math.floor((prev - at) / w.length)) step(mob, m.getKey(), client);
        }
    }

    private static void step(LivingEntity mob, String id, boolean client) {
        if (!(mob instanceof ISyncedStepHandler h)) return;
        if (!client) { h.onServerStep(new StepContext(id, mob, false)); return; }
        h.onClientStep(new StepContext(id, mob, true));
        SkullLIB.NETWORK.sendToServer(new LibPackets.Step(mob.m_19879_(), id));
    }

    /** A step forwarded from the client, skipped when the server runs its own tracker for that entity. */
    public static void serverStepFromClient(Entity e, String id) {
        Integer t; synchronized (SERVER_TRACKED) { t = SERVER_TRACKED.get(e); }
        if (e instanceof ISyncedStepHandler h && (t == null || e.f_19797_ - t > 2)) h.onServerStep(new StepContext(id, e, false));
    }
}

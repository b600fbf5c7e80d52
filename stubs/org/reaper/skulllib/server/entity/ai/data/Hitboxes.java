// Working replacement for org.reaper.skulllib's Hitboxes, written from this mod's calls.
package org.reaper.skulllib.server.entity.ai.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;

/** Size rules: among rules whose condition holds, the lowest priority number wins (ties: first added); none = the base size. */
public final class Hitboxes {
    public record Rule(String name, Predicate<Entity> condition, EntityDimensions dimensions, int priority) {}
    private final List<Rule> rules = new ArrayList<>();
    private final Rule base;
    private final float eyeHeight;

    private Hitboxes(float width, float height, float eyeHeight) { base = new Rule("base", e -> true, EntityDimensions.m_20398_(width, height), Integer.MAX_VALUE); this.eyeHeight = eyeHeight; }

    public static Hitboxes create(float width, float height, float eyeHeight, Consumer<Hitboxes> setup) { Hitboxes h = new Hitboxes(width, height, eyeHeight); setup.accept(h); return h; }

    public Hitboxes addRule(String name, Predicate<Entity> condition, float width, float height, int priority) { rules.add(new Rule(name, condition, EntityDimensions.m_20398_(width, height), priority)); return this; }

    public Rule getActiveRule(Entity mob) {
        Rule best = base;
        for (Rule r : rules) if (r.priority < best.priority && r.condition.test(mob)) best = r;
        return best;
    }
    public Rule getBase() { return base; }
    public float getEyeHeight() { return eyeHeight; }
    public List<Rule> getRules() { return rules; }
}

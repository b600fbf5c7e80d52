// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.CriteriaTriggers (host; id -> trigger map that rejects duplicate ids).
package net.minecraft.advancements;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
public final class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new LinkedHashMap<>();
    public static synchronized <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (CRITERIA.containsKey(trigger.m_7295_())) throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        CRITERIA.put(trigger.m_7295_(), trigger); return trigger;
    }
    public static CriterionTrigger<?> getCriterion(ResourceLocation id) { return CRITERIA.get(id); }
    /**
     * Iterates in registration order here; vanilla's hash map gives no set order.
     */
    public static Iterable<? extends CriterionTrigger<?>> all() { return CRITERIA.values(); }
    private CriteriaTriggers() {}
}

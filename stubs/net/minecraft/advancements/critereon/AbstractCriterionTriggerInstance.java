// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance (host; id + player predicate).
package net.minecraft.advancements.critereon;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ResourceLocation criterion; private final ContextAwarePredicate player;
    public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) { this.criterion = criterion; this.player = player; }
    public ResourceLocation getCriterion() { return criterion; }
    public ContextAwarePredicate getPlayerPredicate() { return player; }
    /**
     * Takes no serialization context, unlike vanilla's serializeToJson.
     */
    public JsonObject serializeToJson() { JsonObject o = new JsonObject(); if (player != ContextAwarePredicate.ANY) o.add("player", player.toJson()); return o; }
}

/*
 * Criterion trigger that keeps the ResourceLocation given to its constructor, returns it from
 * m_7295_ and puts it on every TriggerInstance it builds. m_7214_ ignores the JSON and the
 * context, keeping only the predicate, and trigger hands the player to m_66234_.
 */
package github.mono.dirtymonster.server.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class EquipShellTrigger extends SimpleCriterionTrigger<EquipShellTrigger.TriggerInstance> {

    private final ResourceLocation id;

    @Contract(pure = true)
    @NotNull
    @Override
    public ResourceLocation m_7295_() {
        return id;
    }

    @Contract("_, _, _ -> new")
    @NotNull
    @Override
    protected TriggerInstance m_7214_(@NotNull JsonObject json,
                                      @NotNull ContextAwarePredicate predicate,
                                      @NotNull DeserializationContext ctx) {
        return new TriggerInstance(id, predicate);
    }

    public void trigger(@NotNull ServerPlayer player) {
        // The lambda returns true for every instance, so this call adds no condition of its own.
        this.m_66234_(player, (inst) -> true);
    }

    public EquipShellTrigger(ResourceLocation id) {
        this.id = id;
    }

    /**
     * Carries only the id and predicate passed to its parent and has no fields of its own.
     */
    public static final class TriggerInstance extends AbstractCriterionTriggerInstance {

        public TriggerInstance(@NotNull ResourceLocation id, @NotNull ContextAwarePredicate predicate) {
            super(id, predicate);
        }

    }

}

// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.CriterionTrigger (host; per-player listeners run when the trigger fires).
package net.minecraft.advancements;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    ResourceLocation m_7295_();
    void addPlayerListener(ServerPlayer player, Listener<T> listener);
    void removePlayerListener(ServerPlayer player, Listener<T> listener);
    void removePlayerListeners(ServerPlayer player);
    /**
     * Runs a callback here; Minecraft's listener awards an advancement criterion instead.
     */
    record Listener<T extends CriterionTriggerInstance>(T trigger, Consumer<ServerPlayer> onFire) {
        public void run(ServerPlayer player) { onFire.accept(player); }
    }
}

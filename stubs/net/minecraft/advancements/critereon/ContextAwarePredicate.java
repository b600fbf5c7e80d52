// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.ContextAwarePredicate (host; an optional entity predicate).
package net.minecraft.advancements.critereon;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import net.minecraft.world.entity.Entity;
public class ContextAwarePredicate {
    public static final ContextAwarePredicate ANY = new ContextAwarePredicate(null);
    public final EntityPredicate entity;
    public ContextAwarePredicate(EntityPredicate entity) { this.entity = entity; }
    /**
     * Tests an entity directly; Minecraft's evaluates loot conditions on a LootContext.
     */
    public boolean matches(Entity e) { return entity == null || entity.matches(e); }
    public JsonElement toJson() { return entity == null ? JsonNull.INSTANCE : entity.serializeToJson(); }
}

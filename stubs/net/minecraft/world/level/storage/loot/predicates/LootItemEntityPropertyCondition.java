// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemEntityPropertyCondition {
    public static LootItemCondition.Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        return () -> { JsonObject o = new JsonObject(); o.addProperty("condition", "minecraft:entity_properties"); o.addProperty("entity", target.getName()); o.add("predicate", predicate.build().serializeToJson()); return o; };
    }
}

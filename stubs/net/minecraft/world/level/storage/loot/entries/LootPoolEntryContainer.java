// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        public final List<LootItemCondition.Builder> conditions = new ArrayList<>();
        protected abstract T m_6897_();
        public T m_79080_(LootItemCondition.Builder condition) { conditions.add(condition); return m_6897_(); }
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            if (!conditions.isEmpty()) { JsonArray a = new JsonArray(); conditions.forEach(c -> a.add(c.toJson())); o.add("conditions", a); }
            return o;
        }
    }
}

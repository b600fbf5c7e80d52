// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    /**
     * Holds conditions and functions only, while vanilla's builder also sets weight and quality.
     */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        public final List<LootItemFunction.Builder> functions = new ArrayList<>();
        public T m_79078_(LootItemFunction.Builder function) { functions.add(function); return m_6897_(); }
        @Override public JsonObject toJson() {
            JsonObject o = super.toJson();
            if (!functions.isEmpty()) { JsonArray a = new JsonArray(); functions.forEach(f -> a.add(f.toJson())); o.add("functions", a); }
            return o;
        }
    }
}

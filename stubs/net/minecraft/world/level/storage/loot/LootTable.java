// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static Builder m_79147_() { return new Builder(); }
    public static class Builder {
        public final List<LootPool.Builder> pools = new ArrayList<>();
        public LootContextParamSet paramSet;
        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool); return this; }
        public Builder m_79165_(LootContextParamSet set) { paramSet = set; return this; }
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            // Only pools and a parameter set are kept, while vanilla's table builder also takes
            // table-wide functions.
            if (paramSet != null) o.addProperty("type", paramSet.name());
            JsonArray a = new JsonArray(); pools.forEach(p -> a.add(p.toJson())); o.add("pools", a);
            return o;
        }
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootPool (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder m_79043_() { return new Builder(); }
    public static class Builder {
        public final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        public NumberProvider rolls = ConstantValue.m_165692_(1.0F), bonusRolls = ConstantValue.m_165692_(0.0F);
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry); return this; }
        /**
         * Writes rolls, bonus_rolls and entries only, since this pool has no conditions or
         * functions, unlike vanilla LootPool.
         */
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.add("rolls", rolls.toJson()); o.add("bonus_rolls", bonusRolls.toJson());
            JsonArray a = new JsonArray(); entries.forEach(e -> a.add(e.toJson())); o.add("entries", a);
            return o;
        }
    }
}

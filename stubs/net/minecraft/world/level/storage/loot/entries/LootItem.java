// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.entries.LootItem (host; builders that write the loot table JSON).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) { return new ItemBuilder(item); }
    static final class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
        private final ItemLike item;
        ItemBuilder(ItemLike item) { this.item = item; }
        @Override protected ItemBuilder m_6897_() { return this; }
        @Override public JsonObject toJson() {
            // Writes type, name, conditions and functions only, while vanilla entries also carry
            // weight and quality.
            JsonObject o = new JsonObject(); o.addProperty("type", "minecraft:item"); o.addProperty("name", String.valueOf(Items.key(item.m_5456_())));
            super.toJson().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        }
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.InventoryChangeTrigger (host; only the instance recipe unlocks write).
package net.minecraft.advancements.critereon;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
/**
 * Unlike Minecraft's, this stub extends no SimpleCriterionTrigger and only holds the id and the
 * instance type.
 */
public class InventoryChangeTrigger {
    public static final ResourceLocation ID = new ResourceLocation("inventory_changed");
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public final ItemLike[] items;
        public TriggerInstance(ItemLike... items) { super(ID, ContextAwarePredicate.ANY); this.items = items; }
        public static TriggerInstance hasItems(ItemLike... items) { return new TriggerInstance(items); }
        @Override public JsonObject serializeToJson() {
            JsonObject o = super.serializeToJson(); JsonArray list = new JsonArray();
            for (ItemLike i : items) { JsonObject e = new JsonObject(); JsonArray ids = new JsonArray(); ids.add(String.valueOf(Items.key(i.m_5456_()))); e.add("items", ids); list.add(e); }
            o.add("items", list); return o;
        }
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.data.recipes.ShapedRecipeBuilder (host; validates and emits shaped crafting JSON with its unlock advancement).
package net.minecraft.data.recipes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
public class ShapedRecipeBuilder {
    private final RecipeCategory category; private final Item result; private final int count;
    private final List<String> rows = new ArrayList<>(); private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { this.category = category; this.result = result.m_5456_(); this.count = count; }
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, item.m_5456_()); return this;
    }
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row); return this;
    }
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { criteria.put(name, trigger); return this; }
    public void m_176498_(Consumer<FinishedRecipe> out) { m_126140_(out, Items.key(result)); }
    public void m_126140_(Consumer<FinishedRecipe> out, ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) for (char c : row.toCharArray()) {
            if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            unused.remove(c);
        }
        // A one-by-one pattern passes in this stub, whereas vanilla rejects it and suggests a
        // shapeless recipe instead.
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        ResourceLocation advId = new ResourceLocation(id.m_135827_(), "recipes/" + category.getFolderName() + "/" + id.m_135815_());
        out.accept(new FinishedRecipe() {
            public ResourceLocation getId() { return id; }
            public String getType() { return "minecraft:crafting_shaped"; }
            public ResourceLocation getAdvancementId() { return advId; }
            public void serializeRecipeData(JsonObject o) {
                o.addProperty("category", switch (category) { case BUILDING_BLOCKS -> "building"; case TOOLS, COMBAT -> "equipment"; case REDSTONE -> "redstone"; default -> "misc"; });
                JsonObject k = new JsonObject(); key.forEach((c, i) -> { JsonObject e = new JsonObject(); e.addProperty("item", String.valueOf(Items.key(i))); k.add(String.valueOf(c), e); });
                o.add("key", k);
                JsonArray p = new JsonArray(); rows.forEach(p::add); o.add("pattern", p);
                JsonObject r = new JsonObject(); r.addProperty("item", String.valueOf(Items.key(result))); if (count > 1) r.addProperty("count", count); o.add("result", r);
                o.addProperty("show_notification", true);
            }
            public JsonObject serializeAdvancement() {
                JsonObject a = new JsonObject(); a.addProperty("parent", "minecraft:recipes/root");
                JsonObject crit = new JsonObject(); JsonArray req = new JsonArray();
                criteria.forEach((name, t) -> { JsonObject c = new JsonObject(); c.addProperty("trigger", t.getCriterion().toString()); c.add("conditions", t.serializeToJson()); crit.add(name, c); req.add(name); });
                JsonObject unlocked = new JsonObject(), cond = new JsonObject(); cond.addProperty("recipe", id.toString());
                unlocked.addProperty("trigger", "minecraft:recipe_unlocked"); unlocked.add("conditions", cond); crit.add("has_the_recipe", unlocked); req.add("has_the_recipe");
                a.add("criteria", crit); JsonArray reqs = new JsonArray(); reqs.add(req); a.add("requirements", reqs);
                JsonObject rewards = new JsonObject(); JsonArray rs = new JsonArray(); rs.add(id.toString()); rewards.add("recipes", rs); a.add("rewards", rewards);
                a.addProperty("sends_telemetry_event", false); return a;
            }
        });
    }
}

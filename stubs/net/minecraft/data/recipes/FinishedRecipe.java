// Stand-in for Minecraft 1.20.1's net.minecraft.data.recipes.FinishedRecipe (host; a recipe ready to be written as JSON).
package net.minecraft.data.recipes;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
public interface FinishedRecipe {
    void serializeRecipeData(JsonObject json);
    ResourceLocation getId();
    String getType();
    JsonObject serializeAdvancement();
    ResourceLocation getAdvancementId();
    default JsonObject serializeRecipe() { JsonObject o = new JsonObject(); o.addProperty("type", getType()); serializeRecipeData(o); return o; }
}

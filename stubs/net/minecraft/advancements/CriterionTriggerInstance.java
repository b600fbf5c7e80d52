// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.CriterionTriggerInstance (host; plain).
package net.minecraft.advancements;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();
    JsonObject serializeToJson();
}

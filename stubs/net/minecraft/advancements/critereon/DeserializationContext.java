// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.DeserializationContext (host; plain).
package net.minecraft.advancements.critereon;
import net.minecraft.resources.ResourceLocation;
public class DeserializationContext {
    public final ResourceLocation id;
    /**
     * Vanilla's constructor also takes loot data.
     */
    public DeserializationContext(ResourceLocation id) { this.id = id; }
    public ResourceLocation getAdvancementId() { return id; }
}

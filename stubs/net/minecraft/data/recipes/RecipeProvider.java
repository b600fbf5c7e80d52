// Stand-in for Minecraft 1.20.1's net.minecraft.data.recipes.RecipeProvider (host; writes recipes and their unlock advancements as JSON).
package net.minecraft.data.recipes;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;
public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider, advancementPathProvider;
    public RecipeProvider(PackOutput output) {
        recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
        advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
    }
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(item); }
    public CompletableFuture<?> run(CachedOutput output) {
        Set<Object> ids = new HashSet<>(); List<CompletableFuture<?>> jobs = new ArrayList<>();
        m_245200_(r -> {
            if (!ids.add(r.getId())) throw new IllegalStateException("Duplicate recipe " + r.getId());
            jobs.add(DataProvider.saveStable(output, r.serializeRecipe(), recipePathProvider.json(r.getId())));
            Path adv = advancementPathProvider.json(r.getAdvancementId());
            // The advancement is always written here, whereas vanilla skips it when
            // serializeAdvancement returns null.
            jobs.add(DataProvider.saveStable(output, r.serializeAdvancement(), adv));
        });
        return CompletableFuture.allOf(jobs.toArray(CompletableFuture[]::new));
    }
    public String m_6055_() { return "Recipes"; }
}

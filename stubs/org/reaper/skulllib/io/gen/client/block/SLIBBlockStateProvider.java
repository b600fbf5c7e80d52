// Working replacement for org.reaper.skulllib's SLIBBlockStateProvider: writes assets/<ns>/blockstates/<name>.json.
package org.reaper.skulllib.io.gen.client.block;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.reaper.skulllib.io.gen.SLIBDataProvider;

public abstract class SLIBBlockStateProvider extends SLIBDataProvider {
    private final Models models;
    protected SLIBBlockStateProvider(GatherDataEvent event, String modid) { super(event, modid); models = new Models(event.getExistingFileHelper()); }
    protected abstract void registerStatesAndModels();
    @Override protected void generate() { registerStatesAndModels(); }
    @Override public String m_6055_() { return "Block States: " + modid; }
    public Models models() { return models; }

    /** One variant for every state, pointing at the given model (an existing model must be present). */
    public void simpleBlock(Block block, ModelFile model) {
        model.assertExistence();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        JsonObject variant = new JsonObject(), variants = new JsonObject(), json = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        variants.add("", variant);
        json.add("variants", variants);
        addFile("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json", json);
    }

    public static final class Models {
        public final ExistingFileHelper existingFileHelper;
        Models(ExistingFileHelper helper) { this.existingFileHelper = helper; }
    }
}

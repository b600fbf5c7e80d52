// Stand-in for Forge's net.minecraftforge.client.model.generators.ModelFile (host; a model location, existence checked by the data run's helper).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;
    protected ModelFile(ResourceLocation location) { this.location = location; }
    /**
     * Returns the location without any check, where Forge's getLocation calls assertExistence
     * first.
     */
    public ResourceLocation getLocation() { return location; }
    /**
     * Does nothing here, while in Forge the base check throws when exists() is false.
     */
    public void assertExistence() {}

    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) { super(location); this.existingHelper = existingHelper; }
        @Override public void assertExistence() {
            if (!existingHelper.exists(location, "assets", ".json", "models")) throw new IllegalStateException("Model at " + location + " does not exist");
        }
    }
}

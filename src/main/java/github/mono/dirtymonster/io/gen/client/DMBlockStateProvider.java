/*
 * Generates the block state for the morning star core. The state points at a hand-made block model
 * that already exists rather than at a generated one, with paths built under the mod's namespace.
 */
package github.mono.dirtymonster.io.gen.client;

import github.mono.dirtymonster.core.init.DMBlocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.client.ModelManager;
import org.reaper.skulllib.io.gen.client.block.SLIBBlockStateProvider;

public final class DMBlockStateProvider extends SLIBBlockStateProvider {

    /**
     * Builds model paths under this mod's id.
     */
    private final ModelManager model = new ModelManager("dirtymonster");

    public DMBlockStateProvider(final @NotNull GatherDataEvent event) {
        super(event, "dirtymonster");
    }

    @Override
    protected void registerStatesAndModels() {
        // The existing-file helper lets generation check that the referenced model really exists
        // among known resources, so a missing model file fails the run.
        simpleBlock(
                DMBlocks.MORNING_STAR_CORE.get(),
                new ModelFile.ExistingModelFile(
                        new ResourceLocation(model.block("morning_star_core").path()),
                        this.models().existingFileHelper));
    }
}

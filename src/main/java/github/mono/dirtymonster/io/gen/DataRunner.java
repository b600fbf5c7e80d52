/*
 * Hooks the mod event bus's data-generation event and hands it to two provider lists, one
 * registered for the client side and one for the server side. The client list covers language
 * entries, item models, particles and block states. The server list covers loot, mob spawns,
 * recipes, world generation and damage type tags. Adding a generator means adding its constructor
 * reference to the list for the matching side.
 */
package github.mono.dirtymonster.io.gen;

import github.mono.dirtymonster.io.gen.client.DMBlockStateProvider;
import github.mono.dirtymonster.io.gen.client.DMItemModelProvider;
import github.mono.dirtymonster.io.gen.client.DMLanguageProvider;
import github.mono.dirtymonster.io.gen.client.DMParticleProvider;
import github.mono.dirtymonster.io.gen.server.levelgen.DMMobSpawnProvider;
import github.mono.dirtymonster.io.gen.server.levelgen.DMWorldGenProvider;
import github.mono.dirtymonster.io.gen.server.loot.DMLoot;
import github.mono.dirtymonster.io.gen.server.recipe.DMRecipeProvider;
import github.mono.dirtymonster.io.gen.server.tag.DMDamageTypeTagsProvider;

import java.util.function.Function;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.ProviderList;

/**
 * The MOD bus is named because the data-gathering event is posted there, so a subscription on the
 * default bus would never fire.
 */
@Mod.EventBusSubscriber(modid = "dirtymonster", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DataRunner {

    @SubscribeEvent
    public static void onGatherData(final @NotNull GatherDataEvent event) {
        // Each entry is a constructor reference taking the event, which matches the
        // single-argument constructor every listed provider exposes.
        ProviderList.of(
                DMLanguageProvider::new,
                DMItemModelProvider::new,
                DMParticleProvider::new,
                DMBlockStateProvider::new)
                .register(LogicalSide.CLIENT, event);

        ProviderList.of(
                        DMLoot::new,
                        DMMobSpawnProvider::new,
                        DMRecipeProvider::new,
                        DMWorldGenProvider::new,
                        DMDamageTypeTagsProvider::new)
                .register(LogicalSide.SERVER, event);
    }

    /**
     * Throwing here also blocks instantiation through reflection, not just through ordinary code.
     */
    private DataRunner() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}

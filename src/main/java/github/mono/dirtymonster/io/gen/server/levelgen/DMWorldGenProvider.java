/*
 * Generates datapack registry entries for world generation during data gathering. A static
 * registry builder pairs each target registry with a bootstrap method from DMFeatures or
 * DMBiomeModifiers. The constructor hands that builder to the Forge provider along with the
 * generator output and the lookup provider, and limits the output to the mod's namespace.
 */
package github.mono.dirtymonster.io.gen.server.levelgen;

import github.mono.dirtymonster.core.init.DMBiomeModifiers;
import github.mono.dirtymonster.core.init.DMFeatures;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class DMWorldGenProvider extends DatapackBuiltinEntriesProvider {

    /**
     * Each call pairs one registry key with the bootstrap method that fills it. The field is
     * static, so every instance of this provider uses the same builder.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
        .m_254916_(Registries.f_256988_, DMFeatures::bootstrapPlaced)
        .m_254916_(Registries.f_256911_, DMFeatures::bootstrapConfigured)
        .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, DMBiomeModifiers::bootstrap);

    public DMWorldGenProvider(@NotNull GatherDataEvent event) {
        // The single-element set limits which namespaces' entries this provider writes, so only
        // "dirtymonster" entries are emitted.
        super(event.getGenerator().getPackOutput(), event.getLookupProvider(), BUILDER, Set.of("dirtymonster"));
    }

    @Contract(pure = true)
    @Override
    public @NotNull String m_6055_() {
        // Fixed display name that identifies this provider among the others registered for data
        // generation.
        return "BiomeModifiers: dirtymonster";
    }

}

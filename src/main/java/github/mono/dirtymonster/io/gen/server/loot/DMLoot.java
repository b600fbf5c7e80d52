/*
 * Gathers the mod's loot sub-providers into one loot table provider bound to the generator's pack
 * output. Entity loot and block loot are each registered with their own context parameter set.
 */
package github.mono.dirtymonster.io.gen.server.loot;

import com.google.common.collect.Lists;

import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public final class DMLoot extends LootTableProvider {

    public DMLoot(@NotNull GatherDataEvent event) {
        // The empty set lists no required tables. Each sub-provider is passed as a constructor
        // reference, so the base provider creates its own instances.
        super(
            event.getGenerator().getPackOutput(),
            Set.of(),
            Lists.newArrayList(new SubProviderEntry(DMEntityLoot::new, LootContextParamSets.f_81415_),
                               new SubProviderEntry(DMBlockLoot::new, LootContextParamSets.f_81421_))
        );
    }

}

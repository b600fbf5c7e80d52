/*
 * Ties the mod into the SkullLib mob spawn data generator under the "dirtymonster" namespace
 * during data gathering, and adds no spawn entries of its own.
 */
package github.mono.dirtymonster.io.gen.server.levelgen;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.server.levelgen.mob.SLIBMobSpawnDataProvider;

public final class DMMobSpawnProvider extends SLIBMobSpawnDataProvider {

    public DMMobSpawnProvider(@NotNull GatherDataEvent event) {
        super(event, "dirtymonster");
    }

    @Contract(pure = true)
    @Override
    protected void addSpawns() {
    }

}

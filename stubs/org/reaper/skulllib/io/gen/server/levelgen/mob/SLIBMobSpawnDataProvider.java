// Working replacement for org.reaper.skulllib's SLIBMobSpawnDataProvider: writes the spawn entries addSpawns registers as biome modifiers.
package org.reaper.skulllib.io.gen.server.levelgen.mob;

import net.minecraftforge.data.event.GatherDataEvent;
import org.reaper.skulllib.io.gen.SLIBDataProvider;

public abstract class SLIBMobSpawnDataProvider extends SLIBDataProvider {
    protected SLIBMobSpawnDataProvider(GatherDataEvent event, String modid) { super(event, modid); }
    protected abstract void addSpawns();
    @Override protected void generate() { addSpawns(); }
    @Override public String m_6055_() { return "Mob Spawns: " + modid; }
}

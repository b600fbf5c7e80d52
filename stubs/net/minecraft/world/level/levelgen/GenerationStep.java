// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.GenerationStep (host; plain, no vanilla gameplay).
package net.minecraft.world.level.levelgen;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public class GenerationStep {
    public enum Decoration implements StringRepresentable {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;
        @Override public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }
}

// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper (host; looks in the --existing folders and on the classpath).
package net.minecraftforge.common.data;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> existing;
    private final boolean enabled;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enabled) { this.existing = List.copyOf(existingPacks); this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }

    /** folder is "assets" or "data"; e.g. exists(loc, "assets", ".json", "models"). */
    public boolean exists(ResourceLocation loc, String folder, String pathSuffix, String pathPrefix) {
        // Takes the folder as text where Forge takes a pack type, and searches only these folders
        // and the classpath rather than Forge's resource managers.
        String rel = folder + "/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix;
        if (!enabled || generated.contains(rel)) return true;
        for (Path p : existing) if (Files.exists(p.resolve(rel))) return true;
        return ExistingFileHelper.class.getClassLoader().getResource(rel) != null;
    }
    public void trackGenerated(ResourceLocation loc, String folder, String pathSuffix, String pathPrefix) {
        generated.add(folder + "/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix);
    }
}

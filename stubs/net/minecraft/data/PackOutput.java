// Stand-in for Minecraft 1.20.1's net.minecraft.data.PackOutput (host; output folder and per-kind path providers).
package net.minecraft.data;
import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;
public class PackOutput {
    private final Path root;
    public PackOutput(Path root) { this.root = root; }
    public Path getOutputFolder() { return root; }
    public Path m_245114_() { return root; }
    public Path getOutputFolder(Target target) { return root.resolve(target.directory); }
    public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(getOutputFolder(target), kind); }
    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets"), REPORTS("reports");
        final String directory;
        Target(String directory) { this.directory = directory; }
    }
    public static class PathProvider {
        private final Path root; private final String kind;
        PathProvider(Path root, String kind) { this.root = root; this.kind = kind; }
        public Path file(ResourceLocation id, String extension) { return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + "." + extension); }
        public Path json(ResourceLocation id) { return file(id, "json"); }
    }
}

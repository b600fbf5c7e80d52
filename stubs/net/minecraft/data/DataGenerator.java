// Stand-in for Minecraft 1.20.1's net.minecraft.data.DataGenerator (host; runs the added providers in order).
package net.minecraft.data;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
public class DataGenerator {
    private final PackOutput output; public final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path root) { output = new PackOutput(root); }
    public PackOutput getPackOutput() { return output; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }
    public void run() {
        // Uses NO_CACHE, rewriting every file; vanilla's hash cache skips unchanged ones.
        for (DataProvider p : providers) { p.run(CachedOutput.NO_CACHE).join(); System.out.println("Data provider done: " + p.m_6055_()); }
    }
}

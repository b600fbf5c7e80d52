// Working replacement for org.reaper.skulllib's data provider base: collects JSON files and writes them under the pack output folder.
package org.reaper.skulllib.io.gen;

import com.google.gson.JsonElement;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;

public abstract class SLIBDataProvider implements DataProvider {
    protected final GatherDataEvent event;
    protected final PackOutput output;
    protected final String modid;
    private final Map<String, JsonElement> files = new LinkedHashMap<>();

    protected SLIBDataProvider(GatherDataEvent event, String modid) {
        this.event = event; this.output = event.getGenerator().getPackOutput(); this.modid = modid;
    }
    /** Fills the files through addFile. */
    protected abstract void generate();
    /** path is relative to the output folder, e.g. "assets/ns/lang/en_us.json". */
    protected void addFile(String path, JsonElement json) {
        if (files.put(path, json) != null) throw new IllegalStateException("Duplicate generated file " + path);
    }
    public Map<String, JsonElement> getFiles() { return files; }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        files.clear();
        generate();
        Path root = output.m_245114_();
        return CompletableFuture.allOf(files.entrySet().stream()
                .map(e -> DataProvider.saveStable(cache, e.getValue(), root.resolve(e.getKey()))).toArray(CompletableFuture[]::new));
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.data.DataProvider (host; providers write through CachedOutput).
package net.minecraft.data;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    CompletableFuture<?> run(CachedOutput output);
    String m_6055_();
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Object keys keep insertion order here, whereas vanilla saveStable sorts them and writes
        // through a hashing cache.
        try { output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8)); return CompletableFuture.completedFuture(null); }
        catch (IOException e) { return CompletableFuture.failedFuture(new UncheckedIOException(e)); }
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.data.Main (host; data run: loads the mod, posts GatherDataEvent, runs the providers into --output).
package net.minecraft.data;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.ModLoader;
public class Main {
    public static void main(String[] args) {
        Path out = Path.of("generated"); List<Path> existing = new ArrayList<>(); boolean client = false, server = false, any = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--output" -> out = Path.of(args[++i]);
                case "--existing" -> existing.add(Path.of(args[++i]));
                case "--client" -> { client = true; any = true; }
                case "--server" -> { server = true; any = true; }
                case "--all" -> { client = server = any = true; }
                // Unknown arguments are skipped quietly, whereas vanilla parses with jopt-simple,
                // which rejects unrecognized options.
                default -> {}
            }
        }
        if (!any) client = server = true;
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ModLoader.load(FMLEnvironment.dist);
        DataGenerator generator = new DataGenerator(out.toAbsolutePath());
        ModLoader.postModEvent(new GatherDataEvent(generator, CompletableFuture.completedFuture(null), new ExistingFileHelper(existing, true), client, server));
        generator.run();
        System.out.println("Data run wrote " + generator.providers.size() + " providers to " + out.toAbsolutePath());
    }
}

// Stand-in for Forge's net.minecraftforge.data.event.GatherDataEvent (host; posted on the mod buses by the data run).
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final ExistingFileHelper existingFileHelper;
    private final boolean client, server;

    /**
     * Forge's constructor takes a mod container and a generator config instead, and its event also
     * offers includeDev and includeReports.
     */
    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper, boolean client, boolean server) {
        this.generator = generator; this.lookupProvider = lookupProvider; this.existingFileHelper = existingFileHelper; this.client = client; this.server = server;
    }
    public DataGenerator getGenerator() { return generator; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    public boolean includeClient() { return client; }
    public boolean includeServer() { return server; }
}

// Working replacement for org.reaper.skulllib's ProviderList: builds each provider from the event and adds it to the generator for one side.
package org.reaper.skulllib.io.gen;

import java.util.List;
import java.util.function.Function;
import net.minecraft.data.DataProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.LogicalSide;

public final class ProviderList {
    private final List<Function<GatherDataEvent, ?>> factories;
    private ProviderList(List<Function<GatherDataEvent, ?>> factories) { this.factories = factories; }
    @SafeVarargs
    public static ProviderList of(Function<GatherDataEvent, ?>... factories) { return new ProviderList(List.of(factories)); }
    /** Client providers run when the event includes client data, server ones when it includes server data. */
    public void register(LogicalSide side, GatherDataEvent event) {
        boolean run = side == LogicalSide.CLIENT ? event.includeClient() : event.includeServer();
        for (Function<GatherDataEvent, ?> f : factories) event.getGenerator().addProvider(run, (DataProvider) f.apply(event));
    }
}

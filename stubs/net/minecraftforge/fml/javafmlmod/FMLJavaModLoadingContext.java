// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext (host; ModLoader sets it per mod).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modBus;
    public FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }
    /**
     * With none set, this creates a context on a fresh bus, which Forge does not.
     */
    public static FMLJavaModLoadingContext get() { if (current == null) current = new FMLJavaModLoadingContext(new EventBus()); return current; }
    public static void set(FMLJavaModLoadingContext ctx) { current = ctx; }
    public IEventBus getModEventBus() { return modBus; }
}

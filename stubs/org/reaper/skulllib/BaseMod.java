// Working replacement for org.reaper.skulllib's BaseMod, written from this mod's calls.
package org.reaper.skulllib;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Base of a mod class: holds the mod event bus, picks the proxy by side (createClientProxy on Dist.CLIENT, the given
 * server factory otherwise) and on FMLCommonSetupEvent runs onCommonSetup, then proxy.commonInit (and clientInit on a client).
 */
public abstract class BaseMod<P extends IModProxy> {
    protected final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    protected final P proxy;

    protected BaseMod(Supplier<? extends P> serverProxyFactory) {
        SkullLIB.init();
        proxy = FMLEnvironment.dist == Dist.CLIENT ? createClientProxy() : serverProxyFactory.get();
        bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        onCommonSetup(event);
        proxy.commonInit();
        if (FMLEnvironment.dist == Dist.CLIENT) proxy.clientInit();
    }

    public P getProxy() { return proxy; }
    protected abstract P createClientProxy();
    protected void onCommonSetup(FMLCommonSetupEvent event) {}
}

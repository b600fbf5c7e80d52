// Working replacement for org.reaper.skulllib's client mod-bus subscriber: hands EntityBuilder's renderer factories to RegisterRenderers.
package org.reaper.skulllib.client;

import java.util.function.Supplier;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.reaper.skulllib.server.builder.EntityBuilder;

@Mod.EventBusSubscriber(modid = "skulllib", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SLIBClientEvents {
    private SLIBClientEvents() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    @SubscribeEvent public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        EntityBuilder.RENDERERS.forEach((type, factory) -> event.registerEntityRenderer((EntityType) type.get(), (EntityRendererProvider) ((Supplier) factory).get()));
    }
}

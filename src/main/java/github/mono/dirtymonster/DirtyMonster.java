/*
 * Mod entry point. The constructor attaches each deferred registry to the mod event bus and forces
 * static setup of some holder classes. Common setup then registers network packets, initialises
 * disposables and adds a player animation initializer. The server proxy factory goes to the base
 * class, and the client proxy comes from the override.
 */
package github.mono.dirtymonster;

import com.google.common.reflect.Reflection;

import github.mono.dirtymonster.client.DMClientProxy;
import github.mono.dirtymonster.core.init.DMBlocks;
import github.mono.dirtymonster.core.init.DMDamageTypes;
import github.mono.dirtymonster.core.init.DMDisposables;
import github.mono.dirtymonster.core.init.DMEnchantments;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMFeatures;
import github.mono.dirtymonster.core.init.DMGameEvents;
import github.mono.dirtymonster.core.init.DMHeartStyles;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.core.init.DMMobSpawnRules;
import github.mono.dirtymonster.core.init.DMPaintings;
import github.mono.dirtymonster.core.init.DMParticles;
import github.mono.dirtymonster.core.init.DMPlayerAnimations;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.core.init.DMTabs;
import github.mono.dirtymonster.generated.PacketAutoRegistry;
import github.mono.dirtymonster.server.DMServerProxy;

import net.minecraft.util.RandomSource;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.BaseMod;
import org.reaper.skulllib.IModProxy;
import org.reaper.skulllib.io.network.NetworkCreator;
import org.reaper.skulllib.io.network.packet.EntityFieldSyncPacket;
import org.reaper.skulllib.server.anim.PlayerAnimationRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(DirtyMonster.ID)
public final class DirtyMonster extends BaseMod<IModProxy> {
    private static final Logger log = LoggerFactory.getLogger(DirtyMonster.class);
    /**
     * constants
     */
    public static final String ID = "dirtymonster";
    /**
     * Network channel for the mod; packet types are added to it in onCommonSetup, not when it is
     * created.
     */
    public static final NetworkCreator NETWORK = NetworkCreator.create(ID,1);
    public static final RandomSource RANDOM = RandomSource.m_216327_();
    /**
     * constructor
     */
    public DirtyMonster() {
        // bus is inherited from BaseMod, so the super call must come before any registry below is
        // attached to it.
        super(DMServerProxy::new);

        DMItems.ITEMS.register(bus);
        DMEntities.ENTITIES.register(bus);
        DMParticles.PARTICLE_TYPES.register(bus);
        DMPaintings.PAINTING_VARIANTS.register(bus);
        DMFeatures.FEATURES.register(bus);
        DMEnchantments.register(bus);
        DMHeartStyles.STYLES.register(bus);
        DMSounds.SOUND_EVENTS.register(bus);
        DMTabs.CREATIVE_MODE_TABS.register(bus);
        DMGameEvents.GAME_EVENTS.register(bus);
        DMBlocks.BLOCKS.register(bus);

        // Reflection.initialize runs the static initialisers of these classes now, so their static
        // fields exist even though nothing here reads them.
        Reflection.initialize(DMHeartStyles.class, DMMobSpawnRules.class, DMDamageTypes.class);
    }

    @Override
    protected @NotNull IModProxy createClientProxy() {
        return new DMClientProxy();
    }

    /** @inheritDoc */
    @Override
    protected void onCommonSetup(@NotNull FMLCommonSetupEvent event) {

        // The library's entity field sync packet is registered first, then every generated packet,
        // all on the same channel.
        NETWORK.regPacket(EntityFieldSyncPacket.class);
        PacketAutoRegistry.registerPackets(NETWORK);

        DMDisposables.init();

        // Registers an initializer that is later called with an animator and adds the shield
        // strike animation built from that animator.
        PlayerAnimationRegistry.registerInitializer(animator -> animator.register(
                DMPlayerAnimations.STRIKE_SHIELD_ANIM.apply(animator)
        ));
    }
}

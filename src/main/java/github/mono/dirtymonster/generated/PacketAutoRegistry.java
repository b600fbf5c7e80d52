/*
 * Registers the mod's three network packet classes with the given NetworkCreator through one
 * static call, in the order listed, so callers need only pass the network API once.
 */
package github.mono.dirtymonster.generated;

import github.mono.dirtymonster.io.network.packet.CompoundTagSyncPacket;
import github.mono.dirtymonster.io.network.packet.MudOverlayShowPacket;
import github.mono.dirtymonster.io.network.packet.ToggleShellPacket;

import org.reaper.skulllib.io.network.NetworkCreator;

public class PacketAutoRegistry {
    public static void registerPackets(NetworkCreator api) {
        api.regPacket(CompoundTagSyncPacket.class);
        api.regPacket(MudOverlayShowPacket.class);
        api.regPacket(ToggleShellPacket.class);
    }
}

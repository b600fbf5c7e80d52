// Working replacement for org.reaper.skulllib's AbstractNetworkPacket, written from this mod's calls.
package org.reaper.skulllib.io.network;

/** A packet class needs a public no-arg constructor: the receiving side builds a fresh one and reads it from bytes. */
public abstract class AbstractNetworkPacket<T extends AbstractNetworkPacket<T>> {
    protected abstract void read(ExtendedFriendlyByteBuf buf);
    protected abstract void write(ExtendedFriendlyByteBuf buf);
    protected void executeServer(ServerPacketContext ctx) {}
    protected void executeClient(ClientPacketContext ctx) {}
}

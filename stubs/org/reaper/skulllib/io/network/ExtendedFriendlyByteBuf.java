// Working replacement for org.reaper.skulllib's ExtendedFriendlyByteBuf, written from this mod's calls.
package org.reaper.skulllib.io.network;

import net.minecraft.network.FriendlyByteBuf;

public class ExtendedFriendlyByteBuf extends FriendlyByteBuf {
    public ExtendedFriendlyByteBuf() {}
    public ExtendedFriendlyByteBuf(byte[] bytes) { super(bytes); }
}

// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.audio.Library (host; plain, no OpenAL).
package com.mojang.blaze3d.audio;

import org.reaper.skulllib.client.sound.effect.LibraryExtension;

public class Library implements LibraryExtension {
    public int channels;
    public Channel acquireChannel() { channels++; return new Channel(); }
    public void releaseChannel(Channel c) { channels--; c.stop(); }
}

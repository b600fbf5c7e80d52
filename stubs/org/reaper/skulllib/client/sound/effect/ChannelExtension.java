// Working replacement for org.reaper.skulllib's ChannelExtension (implemented by a sound Channel), written from this mod's calls.
package org.reaper.skulllib.client.sound.effect;

public interface ChannelExtension {
    default ALSoundProcessor getEffectSystem() { return ALSoundProcessor.of(this); }
}

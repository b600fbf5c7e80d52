// Working replacement for org.reaper.skulllib's LibraryExtension (implemented by the sound Library), written from this mod's calls.
package org.reaper.skulllib.client.sound.effect;

public interface LibraryExtension {
    SoundEffectManager MANAGER = new SoundEffectManager();
    default SoundEffectManager getEffectManager() { return MANAGER; }
}

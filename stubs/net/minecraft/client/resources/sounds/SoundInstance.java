// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.sounds.SoundInstance (host; plain).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

/**
 * Lacks Minecraft's sound resolving, attenuation, relative and stream methods.
 */
public interface SoundInstance {
    enum Attenuation { NONE, LINEAR }
    ResourceLocation m_7904_();
    SoundSource m_8070_();
    boolean m_7775_();
    int m_7766_();
    float m_7769_();
    float m_7783_();
    double m_7772_();
    double m_7780_();
    double m_7778_();
}

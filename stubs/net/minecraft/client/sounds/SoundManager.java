// Stand-in for Minecraft 1.20.1's net.minecraft.client.sounds.SoundManager (host; forwards to the plain SoundEngine).
package net.minecraft.client.sounds;

import net.minecraft.client.Options;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final SoundEngine engine;
    public SoundManager(Options options) { engine = new SoundEngine(this, options); }
    public void m_120367_(SoundInstance s) { engine.m_120312_(s); }
    public void m_120399_(SoundInstance s) { engine.m_120399_(s); }
    public void tick(boolean paused) { engine.m_120302_(paused); }
}

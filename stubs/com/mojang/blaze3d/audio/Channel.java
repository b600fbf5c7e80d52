// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.audio.Channel (host; plain state, no OpenAL source).
package com.mojang.blaze3d.audio;

import org.reaper.skulllib.client.sound.effect.ChannelExtension;

public class Channel implements ChannelExtension {
    public float volume = 1, pitch = 1;
    public boolean playing, stopped, looping;
    public double x, y, z;
    public int ticksLeft = 60;
    public void setVolume(float v) { volume = v; }
    public void setPitch(float p) { pitch = p; }
    public void setSelfPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setLooping(boolean l) { looping = l; }
    /**
     * Only sets a flag; the real class starts playback on its OpenAL source.
     */
    public void play() { playing = true; }
    public void stop() { playing = false; stopped = true; }
    public boolean stopped() { return stopped; }
    public void tick() { if (playing && !looping && --ticksLeft <= 0) stop(); }
}

// Working replacement for org.reaper.skulllib's LowPassFilterData, written from this mod's calls.
package org.reaper.skulllib.client.sound.effect.builtin;

public final class LowPassFilterData {
    private float gain = 1.0F, gainHF = 1.0F;
    public float getGain() { return gain; }
    public float getGainHF() { return gainHF; }
    public void setGain(float gain) { this.gain = gain; }
    public void setGainHF(float gainHF) { this.gainHF = gainHF; }
}

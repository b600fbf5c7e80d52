// Stand-in for Minecraft 1.20.1's net.minecraft.client.Options (host; camera type, sneak key and sound volumes).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.sounds.SoundSource;

public class Options {
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", InputConstants.KEY_LSHIFT, "key.categories.movement");
    private CameraType cameraType = CameraType.FIRST_PERSON;
    /**
     * A public map here; the game keeps one option per sound category.
     */
    public final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);
    public CameraType m_92176_() { return cameraType; }
    public void m_92157_(CameraType t) { cameraType = t; }
    public float m_92147_(SoundSource s) { return volumes.getOrDefault(s, 1.0F); }
}

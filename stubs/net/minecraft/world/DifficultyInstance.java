// Stand-in for Minecraft 1.20.1's net.minecraft.world.DifficultyInstance (host; a fixed normal difficulty).
package net.minecraft.world;

public class DifficultyInstance {
    public float m_19056_() { return 2.0F; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.MapColor (host; plain, no vanilla gameplay).
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283748_ = new MapColor(0x707070);
    public final int f_283871_;
    public MapColor(int color) { f_283871_ = color; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.VoxelShape (host; a single box or empty).
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final AABB box;
    public VoxelShape(AABB box) { this.box = box; }
    public boolean m_83281_() { return box == null; }
    public double m_83297_(Direction.Axis a) { return box == null ? Double.NEGATIVE_INFINITY : a.m_6150_(box.f_82291_, box.f_82292_, box.f_82293_); }
}

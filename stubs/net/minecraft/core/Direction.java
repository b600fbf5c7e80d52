// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction (host; plain, no vanilla gameplay).
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 180), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 90), EAST(1, 0, 0, 270);
    private final int dx, dy, dz, yRot;
    Direction(int dx, int dy, int dz, int yRot) { this.dx = dx; this.dy = dy; this.dz = dz; this.yRot = yRot; }
    public int m_122429_() { return dx; }
    public int m_122430_() { return dy; }
    public int m_122431_() { return dz; }
    public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
    /**
     * UP and DOWN give 0 here; vanilla's masked index makes them 270.
     */
    public float m_122435_() { return yRot < 0 ? 0 : yRot; }
    public enum Axis {
        X, Y, Z;
        public boolean m_122479_() { return this != Y; }
        public double m_6150_(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
    }
}

// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window (host; a size only, no window is opened).
package com.mojang.blaze3d.platform;

public final class Window {
    private int width, height;
    public double guiScale = 2;
    public boolean glContext; // no GL context without a window: the client start skips what calls OpenGL directly (reload listeners, the AFTER_WEATHER light pass)
    public Window(int width, int height) { this.width = width; this.height = height; }
    public int m_85441_() { return width; }
    public int m_85442_() { return height; }
    public int m_85445_() { return (int) Math.ceil(width / guiScale); }
    public int m_85446_() { return (int) Math.ceil(height / guiScale); }
}

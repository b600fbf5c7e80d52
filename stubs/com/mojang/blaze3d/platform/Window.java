// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window (host; a hidden GLFW window with an OpenGL 4.5 core context when a display can be had).
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;
import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

public final class Window {
    private int width, height;
    public double guiScale = 2;
    public boolean glContext; // no GL context without a window: the client start skips what calls OpenGL directly (reload listeners, the AFTER_WEATHER light pass)
    public long handle;
    private static String glfwError = "";
    public Window(int width, int height) { this.width = width; this.height = height; glContext = open(); }
    public int m_85441_() { return width; }
    public int m_85442_() { return height; }
    public int m_85445_() { return (int) Math.ceil(width / guiScale); }
    public int m_85446_() { return (int) Math.ceil(height / guiScale); }
    private boolean open() {
        try {
            glfwSetErrorCallback((code, desc) -> glfwError = GLFWErrorCallback.getDescription(desc));
            glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_X11);
            if (glfwInit()) {
                for (int[] h : new int[][] {{GLFW_VISIBLE, 0}, {GLFW_CONTEXT_VERSION_MAJOR, 4}, {GLFW_CONTEXT_VERSION_MINOR, 5}, {GLFW_OPENGL_PROFILE, GLFW_OPENGL_CORE_PROFILE}, {GLFW_OPENGL_FORWARD_COMPAT, 1}}) glfwWindowHint(h[0], h[1]);
                handle = glfwCreateWindow(width, height, "DirtyMonster", 0, 0);
            }
        } catch (Throwable e) { glfwError = e.toString(); }
        if (handle == 0) { System.out.println("No OpenGL 4.5 window (" + glfwError + "): the client runs without the light pass"); return false; }
        glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        return RenderSystem.gl = true;
    }
}

// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem (host; records calls, replayed on OpenGL when a context is current).
package com.mojang.blaze3d.systems;

import static org.lwjgl.opengl.GL45.*;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    public static final List<String> CALLS = new ArrayList<>();
    public static final float[] SHADER_COLOR = {1, 1, 1, 1};
    public static final Object[] SHADER_TEXTURES = new Object[12];
    public static boolean blend, depthTest, cull = true, depthMask = true;
    private RenderSystem() {}
    public static boolean gl; // Window opened a GL context
    private static void rec(String s) { if (CALLS.size() > 10000) CALLS.clear(); CALLS.add(s); if (gl) replay(s.split(" ")); }
    private static void replay(String[] c) {
        switch (c[0]) {
            case "enableBlend" -> glEnable(GL_BLEND); case "disableBlend" -> glDisable(GL_BLEND);
            case "enableDepthTest" -> glEnable(GL_DEPTH_TEST); case "disableDepthTest" -> glDisable(GL_DEPTH_TEST);
            case "enableCull" -> glEnable(GL_CULL_FACE); case "disableCull" -> glDisable(GL_CULL_FACE);
            case "blendFunc" -> glBlendFunc(Integer.parseInt(c[1]), Integer.parseInt(c[2]));
            case "defaultBlendFunc" -> glBlendFuncSeparate(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_ONE, GL_ZERO);
            case "depthMask" -> glDepthMask(Boolean.parseBoolean(c[1]));
            case "depthFunc" -> glDepthFunc(Integer.parseInt(c[1]));
            case "activeTexture" -> glActiveTexture(Integer.parseInt(c[1]));
            case "bindTexture" -> glBindTexture(GL_TEXTURE_2D, Integer.parseInt(c[1]));
            default -> {}
        }
    }
    public static void assertOnRenderThread() {}
    public static void setShaderTexture(int i, ResourceLocation t) { SHADER_TEXTURES[i] = t; rec("setShaderTexture " + i + " " + t); }
    public static void setShaderTexture(int i, int id) { SHADER_TEXTURES[i] = id; rec("setShaderTexture " + i + " " + id); }
    public static void setShaderColor(float r, float g, float b, float a) { SHADER_COLOR[0] = r; SHADER_COLOR[1] = g; SHADER_COLOR[2] = b; SHADER_COLOR[3] = a; rec("setShaderColor"); }
    public static float[] getShaderColor() { return SHADER_COLOR; }
    public static void enableBlend() { blend = true; rec("enableBlend"); }
    public static void disableBlend() { blend = false; rec("disableBlend"); }
    public static void blendFunc(int s, int d) { rec("blendFunc " + s + " " + d); }
    public static void blendFuncSeparate(int s, int d, int sa, int da) { rec("blendFuncSeparate"); }
    public static void defaultBlendFunc() { rec("defaultBlendFunc"); }
    public static void depthMask(boolean b) { depthMask = b; rec("depthMask " + b); }
    public static void enableDepthTest() { depthTest = true; rec("enableDepthTest"); }
    public static void disableDepthTest() { depthTest = false; rec("disableDepthTest"); }
    public static void depthFunc(int f) { rec("depthFunc " + f); }
    public static void enableCull() { cull = true; rec("enableCull"); }
    public static void disableCull() { cull = false; rec("disableCull"); }
    public static void activeTexture(int t) { rec("activeTexture " + t); }
    public static void bindTexture(int t) { rec("bindTexture " + t); }
    public static void setShader(Object supplier) { rec("setShader"); }
}

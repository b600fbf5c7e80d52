// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem (host; records calls, and forwards the light pass's state calls to OpenGL when the window has a context).
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

public final class RenderSystem {
    public static final List<String> CALLS = new ArrayList<>();
    public static final float[] SHADER_COLOR = {1, 1, 1, 1};
    public static final Object[] SHADER_TEXTURES = new Object[12];
    public static boolean gl; // an OpenGL context is current (Window opened one)
    public static boolean blend, depthTest, cull = true, depthMask = true;
    private RenderSystem() {}
    private static void rec(String s) { if (CALLS.size() > 10000) CALLS.clear(); CALLS.add(s); }
    public static void assertOnRenderThread() {}
    public static void setShaderTexture(int i, ResourceLocation t) { SHADER_TEXTURES[i] = t; rec("setShaderTexture " + i + " " + t); }
    public static void setShaderTexture(int i, int id) { SHADER_TEXTURES[i] = id; rec("setShaderTexture " + i + " " + id); }
    public static void setShaderColor(float r, float g, float b, float a) { SHADER_COLOR[0] = r; SHADER_COLOR[1] = g; SHADER_COLOR[2] = b; SHADER_COLOR[3] = a; rec("setShaderColor"); }
    public static float[] getShaderColor() { return SHADER_COLOR; }
    public static void enableBlend() { blend = true; rec("enableBlend"); if (gl) GL11.glEnable(GL11.GL_BLEND); }
    public static void disableBlend() { blend = false; rec("disableBlend"); if (gl) GL11.glDisable(GL11.GL_BLEND); }
    public static void blendFunc(int s, int d) { rec("blendFunc " + s + " " + d); if (gl) GL11.glBlendFunc(s, d); }
    public static void blendFuncSeparate(int s, int d, int sa, int da) { rec("blendFuncSeparate"); }
    public static void defaultBlendFunc() { rec("defaultBlendFunc"); if (gl) GL14.glBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO); }
    public static void depthMask(boolean b) { depthMask = b; rec("depthMask " + b); if (gl) GL11.glDepthMask(b); }
    public static void enableDepthTest() { depthTest = true; rec("enableDepthTest"); if (gl) GL11.glEnable(GL11.GL_DEPTH_TEST); }
    public static void disableDepthTest() { depthTest = false; rec("disableDepthTest"); if (gl) GL11.glDisable(GL11.GL_DEPTH_TEST); }
    public static void depthFunc(int f) { rec("depthFunc " + f); if (gl) GL11.glDepthFunc(f); }
    public static void enableCull() { cull = true; rec("enableCull"); if (gl) GL11.glEnable(GL11.GL_CULL_FACE); }
    public static void disableCull() { cull = false; rec("disableCull"); if (gl) GL11.glDisable(GL11.GL_CULL_FACE); }
    public static void activeTexture(int t) { rec("activeTexture " + t); if (gl) GL13.glActiveTexture(t); }
    public static void bindTexture(int t) { rec("bindTexture " + t); if (gl) GL11.glBindTexture(GL11.GL_TEXTURE_2D, t); }
    public static void setShader(Object supplier) { rec("setShader"); }
}

// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.InputConstants (host; key codes only, no GLFW).
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_LSHIFT = 340, PRESS = 1, RELEASE = 0, REPEAT = 2;
    private InputConstants() {}
    public enum Type { KEYSYM, SCANCODE, MOUSE; public Key m_84895_(int v) { return new Key(this, v); } }
    public record Key(Type type, int value) { public int m_84873_() { return value; } }
}

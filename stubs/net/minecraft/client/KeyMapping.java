// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping (host; a name and a key, with Forge's getKey()).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private InputConstants.Key key;
    public boolean down;
    public KeyMapping(String name, int keyCode, String category) { key = InputConstants.Type.KEYSYM.m_84895_(keyCode); }
    public InputConstants.Key getKey() { return key; }
}

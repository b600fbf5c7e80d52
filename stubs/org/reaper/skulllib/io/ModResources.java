// Working replacement for org.reaper.skulllib's ModResources, written from this mod's calls.
package org.reaper.skulllib.io;

import net.minecraft.resources.ResourceLocation;

/** Builds this mod's resource locations; texture helpers point at textures/.../NAME.png. */
public final class ModResources {
    private final String modId;
    public ModResources(String modId) { this.modId = modId; }
    public String modId() { return modId; }
    public ResourceLocation modLoc(String path) { return new ResourceLocation(modId, path); }
    public ResourceLocation png(String path) { return modLoc("textures/" + path + ".png"); }
    public ResourceLocation gui(String path) { return png("gui/" + path); }
    public ResourceLocation entity(String path) { return png("entity/" + path); }
}

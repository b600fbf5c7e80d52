// Stand-in for Minecraft 1.20.1's net.minecraft.server.packs.resources.PreparableReloadListener (host; the host calls reload once, synchronously).
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener { void reload(ResourceManager manager); }

// Stand-in for Minecraft 1.20.1's net.minecraft.server.packs.resources.ResourceManager (host; plain, no vanilla gameplay).
package net.minecraft.server.packs.resources;

public interface ResourceManager {
    ResourceManager EMPTY = new ResourceManager() {};
}

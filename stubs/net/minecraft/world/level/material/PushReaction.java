// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.PushReaction (host; plain, no vanilla gameplay).
package net.minecraft.world.level.material;

public enum PushReaction { NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY }

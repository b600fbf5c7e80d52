// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SimpleWaterloggedBlock (host; plain, no vanilla gameplay).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {}

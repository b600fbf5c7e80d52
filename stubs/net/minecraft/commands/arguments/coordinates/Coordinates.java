// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.coordinates.Coordinates (host; plain, no vanilla gameplay).
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public interface Coordinates { Vec3 m_6955_(CommandSourceStack source); }

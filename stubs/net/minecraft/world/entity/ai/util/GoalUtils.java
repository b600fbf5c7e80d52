// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.util.GoalUtils (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.util;
import net.minecraft.world.entity.PathfinderMob;
public class GoalUtils {
    public static boolean m_148442_(PathfinderMob mob, int radius) { return mob.m_21536_(); }
}

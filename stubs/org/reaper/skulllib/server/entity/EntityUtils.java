// Working replacement for org.reaper.skulllib's EntityUtils, written from this mod's calls.
package org.reaper.skulllib.server.entity;

import net.minecraft.world.entity.Entity;

public final class EntityUtils {
    private EntityUtils() {}
    /** Whether target lies within the front arc of the given total angle (radians) around mob's yaw, horizontally. */
    public static boolean isInFront(Entity mob, Entity target, float arc) {
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_(), len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-6) return true;
        double yaw = Math.toRadians(mob.m_146908_());
        double dot = (-Math.sin(yaw) * dx + Math.cos(yaw) * dz) / len;
        return Math.acos(Math.max(-1, Math.min(1, dot))) <= arc / 2.0;
    }
}

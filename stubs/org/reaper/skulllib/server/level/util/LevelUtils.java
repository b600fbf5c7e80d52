// Working replacement for org.reaper.skulllib's LevelUtils, written from this mod's calls.
package org.reaper.skulllib.server.level.util;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class LevelUtils {
    private LevelUtils() {}
    /** Adds an item entity with the stack at pos and returns it. */
    public static ItemEntity spawnItem(Level level, Vec3 pos, ItemStack stack) {
        ItemEntity e = new ItemEntity(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, stack);
        level.m_7967_(e);
        return e;
    }
}

// Working replacement for org.reaper.skulllib's IEntityData, written from this mod's calls.
package org.reaper.skulllib.server.tag;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;

/**
 * Every Entity implements this: its mod data tag lives in the entity's persistent data under "SLIBData",
 * so it is saved and loaded with the entity. Server and client copies each have their own.
 */
public interface IEntityData<T> {
    String KEY = "SLIBData";
    /** Non-generic on purpose, so lambdas stay typed through a raw IEntityData. */
    interface Modifier { void modify(ExtendedCompoundTag tag); }

    default ExtendedCompoundTag getModEntityData() { return get((Entity) this); }
    default void modifyDirty(Modifier modifier) { ExtendedCompoundTag tag = getModEntityData(); modifier.modify(tag); tag.setDirty(true); }

    static ExtendedCompoundTag get(Entity entity) {
        CompoundTag data = entity.getPersistentData();
        Tag t = data.get(KEY);
        if (t instanceof ExtendedCompoundTag x) return x;
        ExtendedCompoundTag x = new ExtendedCompoundTag();
        if (t instanceof CompoundTag c) x.m_128391_(c);
        data.put(KEY, x);
        return x;
    }
}

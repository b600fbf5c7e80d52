// Working replacement for org.reaper.skulllib's ExtendedCompoundTag, written from this mod's calls.
package org.reaper.skulllib.server.tag;

import net.minecraft.nbt.CompoundTag;

/** The mod data tag of an entity; dirty is set by IEntityData.modifyDirty. */
public class ExtendedCompoundTag extends CompoundTag {
    private boolean dirty;
    public boolean isDirty() { return dirty; }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
}

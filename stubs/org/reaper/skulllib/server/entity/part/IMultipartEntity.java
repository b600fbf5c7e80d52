// Working replacement for org.reaper.skulllib's IMultipartEntity, written from this mod's calls.
package org.reaper.skulllib.server.entity.part;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.PartEntity;

/** An entity made of MultipartParts; a hit on a part is passed to handlePartHurt. */
public interface IMultipartEntity<T extends Entity> {
    MultipartData<T> getPartData();
    boolean isMultipartEntity();
    boolean handlePartHurt(MultipartPart<T> part, DamageSource source, float amount);
    PartEntity<?>[] getParts();
}

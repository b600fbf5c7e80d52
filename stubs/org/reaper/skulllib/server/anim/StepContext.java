// Working replacement for org.reaper.skulllib's StepContext, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.entity.Entity;

/** A walk marker reached by an entity: its event id ("walk_step_left", "swim", ...). */
public record StepContext(String eventId, Entity entity, boolean isClient) {}

/*
 * Holds the MudTurtle spawn predicate. It allows a spawn only when the block state read at a
 * position derived from pos carries a given block tag.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.SpawnPlacements;

public interface DMMobSpawnRules {
  SpawnPlacements.SpawnPredicate<MudTurtle> MUD_TURTLE = (type, level, spawnType, pos, random) ->
      level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_);
}

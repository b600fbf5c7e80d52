/*
 * Reports whether an entity is a player hiding in its shell, read from the hiding flag in the
 * player's mod entity data.
 */
package github.mono.dirtymonster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.server.tag.IEntityData;

public final class DMUtils {
    /**
     * Non-player entities return false without touching any data.
     */
    public static boolean isHiding(@NotNull Entity entity){
        return entity instanceof Player player && ((IEntityData) player).getModEntityData().m_128471_(DMConstants.HIDING_TAG);
    }
    private DMUtils(){
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.gameevent.GameEventListener (host; plain, no vanilla gameplay).
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface GameEventListener {
    PositionSource m_142460_();
    int m_142078_();
    boolean m_214068_(ServerLevel level, GameEvent event, GameEvent.Context ctx, Vec3 pos);
}

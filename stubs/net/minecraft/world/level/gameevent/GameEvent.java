// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.gameevent.GameEvent (host; plain, no vanilla gameplay).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16), f_223709_ = new GameEvent("entity_roar", 16), f_223710_ = new GameEvent("entity_shake", 16);
    private final String name; private final int notificationRadius;
    public GameEvent(String name, int notificationRadius) { this.name = name; this.notificationRadius = notificationRadius; }
    @Override public String toString() { return "GameEvent{" + name + "}"; }
    public record Context(Entity f_223711_, BlockState f_223712_) {
        public static Context m_223717_(Entity source) { return new Context(source, null); }
        public static Context m_223719_(Entity source, BlockState state) { return new Context(source, state); }
    }
}

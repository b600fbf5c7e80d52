// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerEvent (host; plain).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
    private final Player player;
    public PlayerEvent(Player player) { super(player); this.player = player; }
    @Override public Player getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player p) { super(p); } }
    public static class PlayerLoggedOutEvent extends PlayerEvent { public PlayerLoggedOutEvent(Player p) { super(p); } }

    @Cancelable
    public static class BreakSpeed extends PlayerEvent {
        private final BlockState state; private final float original; private float speed;
        /**
         * Carries no block position, unlike Forge's BreakSpeed, whose getPosition gives an
         * optional one.
         */
        public BreakSpeed(Player p, BlockState state, float original) { super(p); this.state = state; this.original = original; this.speed = original; }
        public BlockState getState() { return state; }
        public float getOriginalSpeed() { return original; }
        public float getNewSpeed() { return speed; }
        public void setNewSpeed(float speed) { this.speed = speed; }
    }
}

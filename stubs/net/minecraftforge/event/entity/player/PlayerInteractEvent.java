// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerInteractEvent (host; plain).
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.fml.LogicalSide;

public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand; private final BlockPos pos; private final Direction face;
    public PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, Direction face) { super(player); this.hand = hand; this.pos = pos; this.face = face; }
    public InteractionHand getHand() { return hand; }
    public ItemStack getItemStack() { return getEntity().m_21120_(hand); }
    public BlockPos getPos() { return pos; }
    public Direction getFace() { return face; }
    public Level getLevel() { return getEntity().m_9236_(); }
    public LogicalSide getSide() { return getLevel().f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER; }

    /**
     * Position stays null here, where Forge passes the player's block position.
     */
    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent { public RightClickItem(Player p, InteractionHand hand) { super(p, hand, null, null); } }

    /**
     * Forge also lets listeners set use-item and use-block results on this event; this stub keeps
     * only the hit.
     */
    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        private final BlockHitResult hit;
        public RightClickBlock(Player p, InteractionHand hand, BlockPos pos, Direction face, BlockHitResult hit) { super(p, hand, pos, face); this.hit = hit; }
        public BlockHitResult getHitVec() { return hit; }
    }

    @Cancelable
    public static class LeftClickBlock extends PlayerInteractEvent { public LeftClickBlock(Player p, BlockPos pos, Direction face) { super(p, InteractionHand.MAIN_HAND, pos, face); } }

    /**
     * Here, and in EntityInteractSpecific, the position is null, while Forge gives the target's
     * block position.
     */
    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(Player p, InteractionHand hand, Entity target) { super(p, hand, null, null); this.target = target; }
        public Entity getTarget() { return target; }
    }

    @Cancelable
    public static class EntityInteractSpecific extends PlayerInteractEvent {
        private final Entity target; private final Vec3 localPos;
        public EntityInteractSpecific(Player p, InteractionHand hand, Entity target, Vec3 localPos) { super(p, hand, null, null); this.target = target; this.localPos = localPos; }
        public Entity getTarget() { return target; }
        public Vec3 getLocalPos() { return localPos; }
    }
}

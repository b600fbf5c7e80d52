// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.context.BlockPlaceContext (host; plain placement data).
package net.minecraft.world.item.context;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class BlockPlaceContext {
    public final Level level; public final Player player; public final InteractionHand hand; public final ItemStack stack; public final BlockPos pos;
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos pos) { this.level = level; this.player = player; this.hand = hand; this.stack = stack; this.pos = pos; }
    public Level m_43725_() { return level; }
    /**
     * Returns the constructor's position as is; Minecraft's moves it beside the clicked face
     * unless that block is replaceable.
     */
    public BlockPos m_8083_() { return pos; }
    public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    public ItemStack getItemInHand() { return stack; }
}

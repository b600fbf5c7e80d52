// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem (host; plain).
package net.minecraft.world.item;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties props) { super(props); this.block = block; }
    public Block getBlock() { return block; }
}

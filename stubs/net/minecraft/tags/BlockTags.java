// Stand-in for Minecraft 1.20.1's net.minecraft.tags.BlockTags (host; the block tags this mod reads).
package net.minecraft.tags;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
public final class BlockTags {
    public static final TagKey<Block> f_144274_ = TagKey.create(ResourceKey.createRegistryKey(new ResourceLocation("block")), new ResourceLocation("dirt"));
    private BlockTags() {}
}

/*
 * Declares the mod's block register and its one block, MORNING_STAR_CORE. The block is built
 * through BlockBuilder with withoutItem() and a MorningStarCoreBlock constructor reference.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.server.block.MorningStarCoreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.reaper.skulllib.server.builder.BlockBuilder;

public final class DMBlocks {

	private DMBlocks() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "dirtymonster");
	/**
	 * Static fields initialise top to bottom, so BLOCKS must stay above this line. The builder
	 * also takes DMItems.ITEMS, which loads that class here.
	 */
	private static final BlockBuilder BUILDER = new BlockBuilder(BLOCKS, DMItems.ITEMS);

	public static final RegistryObject<Block> MORNING_STAR_CORE = BUILDER.withoutItem()
			.simple("morning_star_core", MorningStarCoreBlock::new)
			.build();
}

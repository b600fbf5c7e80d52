/*
 * Generates block loot tables and tracks each block it gives a table. Every table goes through the
 * overridden registration method, which records the block in a list before delegating to the base
 * class. The getter for known blocks returns that same list, so the set of known blocks always
 * matches the set of generated tables.
 */
package github.mono.dirtymonster.io.gen.server.loot;

import github.mono.dirtymonster.core.init.DMBlocks;
import github.mono.dirtymonster.core.init.DMItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class DMBlockLoot extends BlockLootSubProvider {

    /**
     * Filled only by the registration override. Adding the same block twice leaves two entries in
     * the list.
     */
    public List<Block> knownBlocks = new ArrayList<>();

    public DMBlockLoot() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.dropSingle(DMBlocks.MORNING_STAR_CORE, DMItems.MORNING_STAR_CORE.get());
    }

    /**
     * Resolves the registry object and builds a table that drops the given item once. Routing it
     * through the overridden registration method is what adds the block to knownBlocks.
     */
    private void dropSingle(@NotNull RegistryObject<Block> reg, @NotNull Item item) {
        this.m_247577_(reg.get(), this.m_247033_(item));
    }

    @Override
    protected void m_247577_(@NotNull Block pBlock, LootTable.@NotNull Builder pLootTableBuilder) {
        // The block is recorded before the call to super. A block that never passes through here
        // is missing from the known list.
        this.knownBlocks.add(pBlock);
        super.m_247577_(pBlock, pLootTableBuilder);
    }

    @Contract(pure = true)
    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // Returns the live list, not a copy, so later registrations show up in it.
        return this.knownBlocks;
    }

}

/*
 * Generates entity loot tables. Tables are registered through an overridden method that adds each
 * entity type to an identity-based set, and the known-types stream reads from that set. The only
 * table belongs to the mud turtle, which drops gritshell scutes only when its NBT carries the
 * Shell flag. The constructor is package-private because DMLoot creates instances through a
 * constructor reference.
 */
package github.mono.dirtymonster.io.gen.server.loot;

import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMItems;

import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.NbtPredicate;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class DMEntityLoot extends EntityLootSubProvider {

    /**
     * The set compares entries by reference, so registering a type twice keeps a single entry.
     */
    private final Set<EntityType<?>> knownEntityTypes = new ReferenceOpenHashSet<>();

    DMEntityLoot() {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Contract(pure = true)
    @Override
    public void m_246942_() {
        // NBT pattern that the dropping entity must contain: the key "Shell" with the value true.
        // Other keys on the entity do not affect the match.
        var shellNbt = new CompoundTag();
        shellNbt.m_128379_("Shell", true);
        // Trace: a mud turtle whose NBT holds Shell=true drops 6 or 7 GRITSHELL_SCUTE items,
        // picked from the uniform range 6.0 to 7.0. The property condition is on the loot entry
        // itself, so a turtle without the flag drops nothing from this pool.
        this.m_245309_(
            DMEntities.MUD_TURTLE.get(),
            LootTable.m_79147_()
                .m_79161_(
                    LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(DMItems.GRITSHELL_SCUTE.get())
                            .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(6.0f, 7.0f)))
                            .m_79080_(LootItemEntityPropertyCondition.m_81864_(
                                LootContext.EntityTarget.THIS,
                                EntityPredicate.Builder.m_36633_()
                                .m_36654_(new NbtPredicate(shellNbt))
                            )))
                )
        );
    }

    @Override
    protected void m_245309_(@NotNull EntityType<?> pEntityType, @NotNull LootTable.Builder pBuilder) {
        // The base class records the table first, and then the type is added to the set that
        // getKnownEntityTypes reads.
        super.m_245309_(pEntityType, pBuilder);
        this.knownEntityTypes.add(pEntityType);
    }

    @Contract(pure = true)
    @Override
    protected @NotNull Stream<EntityType<?>> getKnownEntityTypes() {
        // The order of the stream follows hash iteration, not registration order.
        return this.knownEntityTypes.stream();
    }

}

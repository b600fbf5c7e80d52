/*
 * Uses TestHost's server to check that the mod's registries are filled and that the morning star
 * core block handles water. The first test reads items, blocks, entity types with their
 * attributes, eggs, spawn rules, creative tabs, the other registered content and the data-driven
 * mud damage type. The second asks the block for its placement state in water and in air, then
 * checks waterlogging, the fluid, the shape bounds and the fluid ticks that neighbour updates
 * schedule.
 */
package github.mono.dirtymonster;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.core.init.*;
import github.mono.dirtymonster.server.block.MorningStarCoreBlock;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import github.mono.dirtymonster.server.item.MorningStarItem;
import github.mono.dirtymonster.server.item.ShellItem;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.builder.EntityBuilder;
import org.reaper.skulllib.server.builder.TabBuilder;

/** The content the mod registers, and the morning star core block. */
class ContentTest {
    /**
     * Builds an id in the dirtymonster namespace, which every registry lookup below uses.
     */
    static ResourceLocation id(String path) { return new ResourceLocation("dirtymonster", path); }

    @Test
    void registryPhaseFillsEveryRegisterAndTheMudDamageTypeLoads() {
        // Creating the turtle and checking spawn rules need a live level, so the test takes the
        // overworld of TestHost's server.
        ServerLevel level = TestHost.server().m_129783_();
        assertInstanceOf(MorningStarItem.class, ForgeRegistries.ITEMS.getValue(id("morning_star")));
        ShellItem shell = (ShellItem) DMItems.SHELL.get();
        assertEquals(DMArmorMaterials.SHELL, shell.getMaterial());
        // The max damage of 100 comes from the item, because SHELL itself reports zero durability.
        assertEquals(100, new ItemStack(shell).m_41776_());
        assertSame(DMBlocks.MORNING_STAR_CORE.get(), ((BlockItem) DMItems.MORNING_STAR_CORE.get()).getBlock());
        assertEquals(id("morning_star_core"), ForgeRegistries.BLOCKS.getKey(DMBlocks.MORNING_STAR_CORE.get()));
        assertEquals(id("gritshell"), DMEntities.MUD_TURTLE.getId());
        assertEquals(2.2F, DMEntities.MUD_TURTLE.get().m_20678_());
        assertEquals(0.4F, DMEntities.MUD.get().m_20679_());
        MudTurtle turtle = DMEntities.MUD_TURTLE.get().m_20615_(level);
        // Max health 100 and attack damage 5 are read from a freshly created turtle, so they
        // reflect the attributes registered for the type.
        assertEquals(100F, turtle.m_21233_());
        assertEquals(5.0, turtle.m_21133_(Attributes.f_22281_));
        Item egg = EntityBuilder.getEgg(DMEntities.MUD_TURTLE).orElseThrow().get();
        assertEquals(id("gritshell_spawn_egg"), ForgeRegistries.ITEMS.getKey(egg));
        // TURTLE_LEGACY has no egg, so getEgg returns an empty Optional.
        assertTrue(EntityBuilder.getEgg(DMEntities.TURTLE_LEGACY).isEmpty());
        // Flag 3 both updates neighbours and notifies clients. Mud goes only under (0, 64, 0), so
        // the natural spawn check passes there and fails at (5, 64, 0), where nothing was placed
        // below.
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_220864_.m_49966_(), 3);
        assertTrue(SpawnPlacements.m_217074_(DMEntities.MUD_TURTLE.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), level.f_46441_));
        assertFalse(SpawnPlacements.m_217074_(DMEntities.MUD_TURTLE.get(), level, MobSpawnType.NATURAL, new BlockPos(5, 64, 0), level.f_46441_));
        // The egg must sit at index 1 of the first entry recorded for this tab. For the other tab,
        // the second entry must list the scute, then the core, in that order.
        assertSame(egg, TabBuilder.contents(CreativeModeTabs.f_256731_).get(0)[1]);
        assertArrayEquals(new Item[]{DMItems.GRITSHELL_SCUTE.get(), DMItems.MORNING_STAR_CORE.get()}, TabBuilder.contents(CreativeModeTabs.f_256968_).get(1));
        assertEquals(3, DMEnchantments.SCARING.get().getMaxLevel());
        assertSame(DMEnchantments.SCARING.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("scaring")));
        assertEquals(64, ForgeRegistries.PAINTING_VARIANTS.getValue(id("legacy_turtle")).m_218908_());
        assertSame(DMSounds.ROAR.get(), ForgeRegistries.SOUND_EVENTS.getValue(id("roar")));
        assertSame(DMParticles.MUD_SPLASH.get(), ForgeRegistries.PARTICLE_TYPES.getValue(id("mud_splash")));
        assertNotNull(DMGameEvents.SHIELD_HIT.get());
        assertNotNull(DMHeartStyles.SWAMPY.get());
        assertSame(DMCriteriaTriggers.EQUIP_SHELL, CriteriaTriggers.getCriterion(id("equip_shell")));
        // Damage types are data-driven, so they are read from the level's registry access.
        // getHolderOrThrow throws on an unknown key, and the last assertion relies on that.
        var damageTypes = level.m_9598_().m_175515_(Registries.f_268580_);
        assertEquals("mud", damageTypes.m_246971_(DMDamageTypes.MUD.key()).m_203334_().msgId());
        assertThrows(RuntimeException.class, () -> damageTypes.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, id("nope"))));
    }

    @Test
    void coreBlockIsWaterloggedOnlyInWaterAndKeepsItsShape() {
        ServerLevel level = TestHost.server().m_129783_();
        Block core = DMBlocks.MORNING_STAR_CORE.get();
        BlockPos wet = new BlockPos(0, 70, 0), dry = new BlockPos(2, 70, 0);
        level.m_7731_(wet, Blocks.f_49990_.m_49966_(), 3);
        // Both placements pass no player and an empty stack, so only the fluid already at the
        // position can set WATERLOGGED.
        BlockState inWater = core.m_5573_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.EMPTY, wet));
        BlockState inAir = core.m_5573_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.EMPTY, dry));
        assertTrue(inWater.m_61143_(MorningStarCoreBlock.WATERLOGGED));
        assertFalse(inAir.m_61143_(MorningStarCoreBlock.WATERLOGGED));
        assertSame(Fluids.f_76193_, inWater.m_60819_().m_76152_());
        assertTrue(inAir.m_60819_().m_76178_());
        // Checks min x 5/16, max y 6/16 and max z 11/16 within 1e-9; the waterlogged state must
        // keep the same outline.
        var box = inWater.m_60808_(level, wet).box;
        assertEquals(5 / 16.0, box.f_82288_, 1e-9);
        assertEquals(6 / 16.0, box.f_82292_, 1e-9);
        assertEquals(11 / 16.0, box.f_82293_, 1e-9);
        // A neighbour update on the dry block schedules no fluid tick. The same update on the
        // waterlogged block schedules exactly one, at its own position, which the list equality
        // checks.
        core.m_7417_(inAir, Direction.UP, inAir, level, dry, dry);
        assertTrue(level.fluidTicks.isEmpty());
        core.m_7417_(inWater, Direction.UP, inAir, level, wet, wet);
        assertEquals(java.util.List.of(wet), level.fluidTicks);
    }
}

/*
 * Server-only tests for the mud projectile, muddy slots and the mud dispenser behaviour, each on a
 * fresh server from TestHost. Muddiness is read from the player's entity data: DMMuddyTicks holds
 * the remaining ticks, and DMMuddySlotsMask holds one int per slot, counted as muddy while above
 * zero. The last test only checks that MudSplashData comes back equal after its codec, byte buffer
 * and text forms.
 */
package github.mono.dirtymonster.server;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.JsonOps;
import github.mono.dirtymonster.MuddySlotsManager;
import github.mono.dirtymonster.TestHost;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;
import github.mono.dirtymonster.server.particle.MudSplashData;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.tag.IEntityData;

/** The mud projectile, the muddy player and the mud dispenser. */
class MudTest {
    /**
     * Counts the entries of the DMMuddySlotsMask array that are above zero.
     */
    static long muddySlots(Player p) { return Arrays.stream(IEntityData.get(p).m_128465_("DMMuddySlotsMask")).filter(t -> t > 0).count(); }
    /**
     * Returns the value of attribute f_22279_; the tests expect 0.1 normally and 0.085 while
     * muddy, a 15% cut.
     */
    static double speed(Player p) { return p.m_21133_(Attributes.f_22279_); }

    @Test
    void mudHitMakesPlayerMuddyAndSlowForTwoHundredTicks() {
        MinecraftServer server = TestHost.server();
        ServerPlayer thrower = TestHost.join(server, 0.5, 64, 0.5), target = TestHost.join(server, 0.5, 64, 2.5);
        Mud mud = new Mud(server.m_129783_(), thrower);
        // The mud is sent along 0, 0, 1 with 1.5F and 0; the thrower at z 0.5 and the target at z
        // 2.5 stand 2 apart on that line, and one tick is enough for the hit.
        mud.m_6686_(0, 0, 1, 1.5F, 0);
        server.m_129783_().m_7967_(mud);
        target.m_217043_().setSeed(0); // rolls slots 26, 23, 17
        TestHost.tick(server, 1);
        assertTrue(mud.m_213877_());
        // The target's m_21223_ value falls from 20 to 17, while the thrower's stays at 20.
        assertEquals(17F, target.m_21223_());
        assertEquals(20F, thrower.m_21223_());
        assertEquals(200, IEntityData.get(target).m_128451_("DMMuddyTicks"));
        assertEquals(3, muddySlots(target));
        assertTrue(server.m_129783_().sounds.stream().anyMatch(s -> s.sound() == DMSounds.MUD.get()));
        // After the hit tick plus 199 more, the slow and all 3 slots remain; the next tick clears
        // both, so the effect lasts the full 200 ticks counted from the hit.
        TestHost.tick(server, 199);
        assertEquals(0.085, speed(target), 1e-9);
        assertEquals(3, muddySlots(target));
        TestHost.tick(server, 1);
        assertEquals(0.1, speed(target), 1e-9);
        assertEquals(0, muddySlots(target));
    }

    @Test
    void mudThrownByItsOwnerSparesTheOwner() {
        MinecraftServer server = TestHost.server();
        ServerPlayer owner = TestHost.join(server, 0.5, 64, 0.5);
        Mud mud = new Mud(server.m_129783_(), owner);
        // The owner's own mud starts 4 blocks away along z and moves back at 1.5 a tick, so it
        // reaches the owner within the 3 ticks (4 / 1.5 ≈ 2.7) and must vanish without harming or
        // muddying them.
        mud.m_6034_(0.5, 65, 4.5);
        mud.m_20256_(new Vec3(0, 0, -1.5));
        server.m_129783_().m_7967_(mud);
        TestHost.tick(server, 3);
        assertTrue(mud.m_213877_());
        assertEquals(20F, owner.m_21223_());
        assertEquals(0, IEntityData.get(owner).m_128451_("DMMuddyTicks"));
    }

    @Test
    void muddySelectedSlotRefusesUseAndAttackAndWaterWashesIt() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.join(server, 0.5, 64, 0.5), other = TestHost.join(server, 2.5, 64, 0.5);
        MuddySlotsManager.INSTANCE.contaminateSlot(player, 0, 100);
        // contaminateSlot adds to what the slot already holds: 100 and then 50 gives 150.
        assertEquals(150, MuddySlotsManager.INSTANCE.contaminateSlot(player, 0, 50));
        // Slot 40 returns 0 for the same 50.
        assertEquals(0, MuddySlotsManager.INSTANCE.contaminateSlot(player, 40, 50));
        // With slot 0 muddy and selected, main-hand use, entity interaction and attack are each
        // cancelled, so post returns true.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, other)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, other)));
        // The off hand is not refused.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND)));
        // Moving the selection to slot 1 lifts the refusal even though slot 0 is still muddy.
        player.m_150109_().f_35977_ = 1;
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)));
        // Blocks.f_49990_ is placed at the player's block; one tick later slot 0 is no longer
        // muddy.
        server.m_129783_().m_7731_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_(), 3);
        TestHost.tick(server, 1);
        assertFalse(MuddySlotsManager.INSTANCE.isSlotMuddy(player, 0));
    }

    @Test
    void dispenserFiresMudThatSplashesOnTheGround() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ItemStack stack = new ItemStack(Items.f_220216_, 5);
        // Calls the registered dispense behaviour for the item directly at 0.5, 64.5, 0.5 facing
        // NORTH; it takes one of the five, leaving 4.
        DispenserBlock.f_52661_.get(Items.f_220216_).dispense(level, new Vec3(0.5, 64.5, 0.5), Direction.NORTH, stack);
        assertEquals(4, stack.getCount());
        // The mud is the level's only entity, so index 0 is it.
        Entity mud = level.entities.get(0);
        assertEquals(DMEntities.MUD.get(), mud.m_6095_());
        // Its f_82481_ velocity component is below zero, matching the NORTH facing.
        assertTrue(mud.m_20184_().f_82481_ < 0);
        TestHost.tick(server, 20);
        assertTrue(mud.m_213877_());
        MudSplashData splash = (MudSplashData) level.particles.stream().filter(p -> p.type() instanceof MudSplashData).findFirst().orElseThrow().type();
        // Landing on the ground must give a splash carrying -90 and 0.
        assertEquals(new MudSplashData(-90F, 0F), splash);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == DMSounds.MUD.get()));
    }

    @Test
    void splashDataRoundTripsThroughCodecNetworkAndText() throws Exception {
        MudSplashData data = new MudSplashData(12.5F, 90F);
        // JSON round trip: encode, then parse the result, with orThrow failing the test if either
        // step fails.
        assertEquals(data, MudSplashData.CODEC.parse(JsonOps.INSTANCE, MudSplashData.CODEC.encodeStart(JsonOps.INSTANCE, data).orThrow()).orThrow());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        data.m_7711_(buf);
        // Writes into one buffer and reads from a new buffer over its bytes, so reading starts at
        // the first byte written.
        assertEquals(data, MudSplashData.DESERIALIZER.m_6507_(null, new FriendlyByteBuf(buf.array())));
        // The text reader expects a space before the values, so one is put in front of the text
        // form.
        assertEquals(data, MudSplashData.DESERIALIZER.m_5739_(null, new StringReader(" " + data.m_5942_())));
        // A first value that is not a number makes the text reader throw CommandSyntaxException.
        assertThrows(CommandSyntaxException.class, () -> MudSplashData.DESERIALIZER.m_5739_(null, new StringReader(" x 1")));
    }
}

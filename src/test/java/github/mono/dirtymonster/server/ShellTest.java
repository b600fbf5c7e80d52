/*
 * Tests the chest-slot shell on a running test server. Worn, it turns away hits from living
 * attackers behind the wearer, with a cooldown. While its wearer hides in it, it refuses hits and
 * mud, stops block breaking and plain item use, and drops the hiding state when the shell is
 * removed, the player leaves the ground or logs out. The static helpers set up each case:
 * wearShell equips a shell and returns the stack whose damage the tests read, hide sets the hiding
 * flag directly, and use and breakBlock post Forge events and return whether a handler cancelled
 * them.
 */
package github.mono.dirtymonster.server;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.DMUtils;
import github.mono.dirtymonster.ShellCrack;
import github.mono.dirtymonster.TestHost;
import github.mono.dirtymonster.core.init.DMCriteriaTriggers;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.tag.IEntityData;

/** The worn shell and hiding in it, server side. */
class ShellTest {
    /**
     * Returns the equipped stack itself so the tests can read the shell's damage value after hits.
     */
    static ItemStack wearShell(Player p) { ItemStack s = new ItemStack(DMItems.SHELL.get()); p.m_8061_(EquipmentSlot.CHEST, s); return s; }
    /**
     * Writes the DMIsHidingInShell boolean straight into the player's extra data, so tests start
     * or stop hiding without any in-game action; the cast needs the player to implement
     * IEntityData.
     */
    static void hide(Player p, boolean on) { ((IEntityData) p).modifyDirty(t -> t.m_128379_("DMIsHidingInShell", on)); }
    /**
     * Matches by identity against every sound recorded on the level from m_129783_, so any earlier
     * play of the event there also counts.
     */
    static boolean played(MinecraftServer s, SoundEvent e) { return s.m_129783_().sounds.stream().anyMatch(x -> x.sound() == e); }
    /**
     * The stack goes into the main hand first because RightClickItem only names the hand; true
     * means some handler cancelled the use.
     */
    static boolean use(Player p, ItemStack s) { p.m_21008_(InteractionHand.MAIN_HAND, s); return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND)); }

    /**
     * Targets the block one step east of and one below a player standing at (0.5, 64, 0.5); true
     * again means the break was cancelled.
     */
    static boolean breakBlock(Player p) { return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(p.m_9236_(), new BlockPos(1, 63, 0), Blocks.f_50069_.m_49966_(), p)); }

    @Test
    void wornShellBlocksAttacksFromBehindWithCooldown() {
        MinecraftServer server = TestHost.server();
        // The wearer keeps yaw 0, which faces +z, so front stands two blocks ahead, back two
        // blocks behind and side two blocks off along +x.
        ServerPlayer p = TestHost.join(server, 0.5, 64, 0.5), front = TestHost.join(server, 0.5, 64, 2.5), back = TestHost.join(server, 0.5, 64, -1.5), side = TestHost.join(server, 2.5, 64, 0.5);
        ItemStack shell = wearShell(p);
        assertTrue(p.m_6469_(p.m_269291_().m_269075_(front), 6));
        assertEquals(14F, p.m_21223_());
        // The same 6 points from behind are refused: health stays 14 and the shell takes 3 points
        // of damage instead.
        assertFalse(p.m_6469_(p.m_269291_().m_269075_(back), 6));
        assertEquals(14F, p.m_21223_());
        assertEquals(3, shell.m_41773_());
        assertTrue(played(server, SoundEvents.f_12346_));
        assertTrue(p.m_6469_(p.m_269291_().m_269075_(back), 6)); // cooling down
        // 14 - 6 = 8 shows the second hit from behind landed in full.
        assertEquals(8F, p.m_21223_());
        assertTrue(p.m_6469_(p.m_269291_().m_269264_(), 1)); // no living attacker
        // 30 ticks are enough for the block cooldown to run out, as the last hit from behind
        // shows.
        TestHost.tick(server, 30);
        assertTrue(p.m_6469_(p.m_269291_().m_269075_(side), 1)); // from the side, not behind
        // A 50-point hit from behind is refused too and raises the shell's damage from 3 to 23, so
        // the durability cost grows with the size of the hit.
        assertFalse(p.m_6469_(p.m_269291_().m_269075_(back), 50));
        assertEquals(23, shell.m_41773_());
    }

    @Test
    void crackStageFollowsDurability() {
        TestHost.server();
        ItemStack shell = new ItemStack(DMItems.SHELL.get());
        // The values sit on both sides of each boundary: 0 gives NONE, 1 to 20 SMALL, 21 to 50
        // MEDIUM, and 51 upward LARGE.
        int[] damage = {0, 1, 20, 21, 50, 51, 99};
        ShellCrack[] stage = {ShellCrack.NONE, ShellCrack.SMALL, ShellCrack.SMALL, ShellCrack.MEDIUM, ShellCrack.MEDIUM, ShellCrack.LARGE, ShellCrack.LARGE};
        for (int i = 0; i < damage.length; i++) {
            shell.setDamageValue(damage[i]);
            assertEquals(stage[i], ShellCrack.STACK_RESOLVER.apply(shell), "damage " + damage[i]);
        }
    }

    @Test
    void equipShellCriterionFiresOnlyFromAnEmptyChest() {
        MinecraftServer server = TestHost.server();
        ServerPlayer p = TestHost.join(server, 0.5, 64, 0.5);
        wearShell(p);
        assertTrue(played(server, DMSounds.SHELL_EQUIP.get()));
        // The trigger keeps a list of the players it fired for; filtering by identity counts only
        // this player.
        assertEquals(1, DMCriteriaTriggers.EQUIP_SHELL.triggered.stream().filter(x -> x == p).count());
        // With another item already in the chest slot, putting the shell on afterwards must not
        // fire the criterion again, so the count stays 1.
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42398_));
        wearShell(p);
        assertEquals(1, DMCriteriaTriggers.EQUIP_SHELL.triggered.stream().filter(x -> x == p).count());
    }

    @Test
    void hidingPlayerDeflectsHitsAndMud() {
        MinecraftServer server = TestHost.server();
        ServerPlayer p = TestHost.join(server, 0.5, 64, 0.5), front = TestHost.join(server, 0.5, 64, 2.5);
        ItemStack shell = wearShell(p);
        hide(p, true);
        // A 2-point hit is refused at no cost to the shell and without the crack sound.
        assertFalse(p.m_6469_(p.m_269291_().m_269075_(front), 2));
        assertEquals(0, shell.m_41773_());
        assertFalse(played(server, SoundEvents.f_12601_));
        // A 9-point hit is refused as well; it leaves health at 20 but costs the shell 3 points.
        assertFalse(p.m_6469_(p.m_269291_().m_269075_(front), 9));
        assertEquals(20F, p.m_21223_());
        assertEquals(3, shell.m_41773_());
        assertTrue(played(server, SoundEvents.f_12601_)); // crack stage rose to SMALL
        // Mud thrown by the front player starts at (0.5, 64.6, 2.5) and moves along -z at speed
        // 1.5 toward the hider; one tick later it is gone, having done neither damage nor
        // muddying.
        Mud mud = new Mud(server.m_129783_(), front);
        mud.m_6034_(0.5, 64.6, 2.5);
        mud.m_6686_(0, 0, -1, 1.5F, 0);
        server.m_129783_().m_7967_(mud);
        TestHost.tick(server, 1);
        assertTrue(mud.m_213877_());
        assertEquals(20F, p.m_21223_());
        assertEquals(0, IEntityData.get(p).m_128451_("DMMuddyTicks"));
    }

    @Test
    void hidingPlayerCannotBreakBlocksOrUseItemsButMayEat() {
        MinecraftServer server = TestHost.server();
        ServerPlayer p = TestHost.join(server, 0.5, 64, 0.5);
        wearShell(p);
        hide(p, true);
        // While hiding, the break event is cancelled and BreakSpeed is forced to -1.
        assertTrue(breakBlock(p));
        PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(p, Blocks.f_50069_.m_49966_(), 1F);
        MinecraftForge.EVENT_BUS.post(speed);
        assertEquals(-1F, speed.getNewSpeed());
        // A plain item use is cancelled, while an edible item, a potion and an instrument are let
        // through.
        assertTrue(use(p, new ItemStack(Items.f_42398_)));
        assertFalse(use(p, new ItemStack(new Item(new Item.Properties()) { @Override public boolean isEdible() { return true; } })));
        // The potion stack is built on the same item that was just refused, so the potion tag
        // alone decides that it passes.
        assertFalse(use(p, PotionUtils.setPotion(new ItemStack(Items.f_42398_), Potions.reg(new Potion("swiftness")))));
        assertFalse(use(p, new ItemStack(new InstrumentItem(new Item.Properties()))));
        // Once the flag is cleared, the same break and use both go through.
        hide(p, false);
        assertFalse(breakBlock(p));
        assertFalse(use(p, new ItemStack(Items.f_42398_)));
    }

    @Test
    void hidingIsClearedWithoutShellInTheAirAndAtLogout() {
        MinecraftServer server = TestHost.server();
        ServerPlayer p = TestHost.join(server, 0.5, 64, 0.5);
        wearShell(p);
        hide(p, true);
        // Hiding is rechecked on tick, so each change below needs a tick before isHiding reflects
        // it; logout is the exception and clears it inside the event.
        TestHost.tick(server, 1);
        assertTrue(DMUtils.isHiding(p));
        p.m_8061_(EquipmentSlot.CHEST, ItemStack.EMPTY);
        TestHost.tick(server, 1);
        assertFalse(DMUtils.isHiding(p));
        wearShell(p);
        hide(p, true);
        // Lifting the player to y 70 leaves them in the air, which clears hiding on the next tick.
        p.m_6034_(0.5, 70, 0.5);
        TestHost.tick(server, 1);
        assertFalse(DMUtils.isHiding(p));
        // Back on the ground and hiding again, so that the logout event alone is what clears it.
        p.m_6034_(0.5, 64, 0.5);
        hide(p, true);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
        assertFalse(DMUtils.isHiding(p));
    }
}

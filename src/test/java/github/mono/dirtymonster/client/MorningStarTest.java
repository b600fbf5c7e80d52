/*
 * Exercises the morning star on one shared client and integrated server: a left click that hits a
 * mob ahead, charged and weak hits through shields, a shield strike that frightens some monsters,
 * and first-person drawing. setUp starts the client once. Before each test, clear discards every
 * entity except the server player and calls m_146922_(0) on the client player. hold sets both
 * hands and runs a frame, and mob and legacy spawn on level.floorY at the given x and z.
 */
package github.mono.dirtymonster.client;

import static github.mono.dirtymonster.client.ClientHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import github.mono.dirtymonster.TestHost;
import github.mono.dirtymonster.core.init.DMEnchantments;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMGameEvents;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import github.mono.dirtymonster.server.item.MorningStarItem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.tag.IEntityData;

/** The morning star from the client's input to the server, and drawn in hand. */
class MorningStarTest {
    static ServerPlayer sp; static ServerLevel level;

    @BeforeAll
    static void setUp() { start(); sp = player; level = server.m_129783_(); }

    @BeforeEach
    void clear() { level.entities.forEach(e -> { if (e != sp) e.m_142687_(Entity.RemovalReason.DISCARDED); }); mc.f_91074_.m_146922_(0F); frames(1); }

    /**
     * The frame after setting both hands comes before any test reads or renders the stacks.
     */
    static void hold(ItemStack main, ItemStack off) { sp.m_21008_(InteractionHand.MAIN_HAND, main); sp.m_21008_(InteractionHand.OFF_HAND, off); frames(1); }
    /**
     * Spawns a TurtleLegacy through mob and calls m_21557_(true) on it before returning it.
     */
    static Mob legacy(double x, double z) { Mob m = mob(DMEntities.TURTLE_LEGACY.get(), x, z); m.m_21557_(true); return m; }
    static Mob mob(EntityType<? extends Mob> type, double x, double z) { Mob m = type.m_20615_(level); m.m_6034_(x, level.floorY, z); level.m_7967_(m); return m; }

    @Test
    void leftClickSwingsTheStarAndHitsAMobFourBlocksAhead() {
        hold(new ItemStack(DMItems.MORNING_STAR.get()), ItemStack.EMPTY);
        Mob mob = legacy(0.5, 4.5);
        frames(1);
        // Main.handle with "attack" goes through the client's attack input; six frames follow
        // before the mob is checked.
        Main.handle(mc, server, "attack");
        frames(6);
        // The mob at z 4.5 stands 4 blocks ahead of the player; its m_21223_ value must now be
        // below its m_21233_ value.
        assertTrue(mob.m_21223_() < mob.m_21233_());
        // the attack reset the swing strength, yet the star stays raised
        assertTrue(mc.f_91074_.m_36403_(0F) < 1F);
        assertEquals(1F, mc.f_91063_.m_109151_().mainHandHeight);
    }

    @Test
    void chargedWeakAndHalvedHitsGoThroughShields() {
        ItemStack star = new ItemStack(DMItems.MORNING_STAR.get());
        hold(star, new ItemStack(Items.f_42740_));
        // The off-hand shield stays in use for 41 frames, so the star's SHIELD_TIMER reaches at
        // least 40.
        sp.m_6672_(InteractionHand.OFF_HAND);
        frames(41);
        assertTrue(MorningStarItem.SHIELD_TIMER.get(star) >= 40);
        // Placed at 20.5, 20.5, and hit by calling m_5706_ on sp directly instead of through
        // input.
        Mob mob = legacy(20.5, 20.5);
        sp.m_5706_(mob);
        // The first hit is the charged one: its damage is the drop from the maximum, and the timer
        // is back at 0 afterwards, so the next hit is not charged.
        float charged = mob.m_21233_() - mob.m_21223_();
        assertEquals(0, MorningStarItem.SHIELD_TIMER.get(star));
        sp.m_5706_(mob);
        // The second hit's damage alone is the total drop minus the first: with a first hit of 18
        // and a total drop of 25, for example, weak is 7.
        float weak = mob.m_21233_() - mob.m_21223_() - charged;
        // Accepted ranges: charged 16 to 21, weak 6 to 8.5.
        assertTrue(charged >= 16F && charged <= 21F, "charged " + charged);
        assertTrue(weak >= 6F && weak <= 8.5F, "weak " + weak);
        // a player shielding toward the star's holder still takes the hit, halved
        ServerPlayer victim = TestHost.join(server, 0.5, level.floorY, 2.5);
        // The victim stands 2 blocks from the origin along z and is turned with m_146922_(180)
        // before raising the shield in the main hand.
        victim.m_146922_(180F);
        victim.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42740_));
        victim.m_6672_(InteractionHand.MAIN_HAND);
        sp.m_5706_(victim);
        float halved = victim.m_21233_() - victim.m_21223_();
        // The blocked hit still lands, between 3.5 and 4.75.
        assertTrue(halved >= 3.5F && halved <= 4.75F, "halved " + halved);
        sp.m_5810_();
    }

    @Test
    void shieldStrikeScaresWeakMonstersButNotStrongOnes() {
        ItemStack shield = new ItemStack(Items.f_42740_), star = new ItemStack(DMItems.MORNING_STAR.get());
        // SCARING level 1 is on the star, which goes in the off hand while the shield takes the
        // main hand.
        star.enchant(DMEnchantments.SCARING.get(), 1);
        hold(shield, star);
        Mob weak = mob(DMEntities.MUD_TURTLE.get(), 6.5, 0.5), strong = mob(DMEntities.MUD_TURTLE.get(), -6.5, 0.5);
        // Sets the strong turtle's f_22284_ attribute base to 20 through m_22100_; apart from
        // where it stands, this is the only difference from the weak one.
        strong.m_21051_(Attributes.f_22284_).m_22100_(20);
        weak.m_6710_(sp); strong.m_6710_(sp);
        // The "use" input starts the strike_shield animation on the client player at once.
        Main.handle(mc, server, "use");
        assertTrue(((IAnimateable<?>) mc.f_91074_).getAnimator().isPlaying("strike_shield"));
        // while the strike plays, other clicks are held back
        assertTrue(MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(0, new KeyMapping("key.attack", -1, "key.categories.gameplay"), InteractionHand.MAIN_HAND)));
        // Twelve frames let the strike finish: it emits SHIELD_HIT with sp as source, both items
        // are on cooldown, and each hand's stack shows 3 from m_41773_.
        frames(12);
        assertTrue(level.gameEvents.stream().anyMatch(e -> e.event() == DMGameEvents.SHIELD_HIT.get() && e.source() == sp));
        assertTrue(sp.m_36335_().m_41519_(shield.m_41720_()) && sp.m_36335_().m_41519_(star.m_41720_()));
        assertEquals(3, sp.m_21205_().m_41773_());
        assertEquals(3, sp.m_21206_().m_41773_());
        // The weak turtle gets positive DMFearTicks and drops its target; the strong one has no
        // DMFearTicks key at all and keeps sp as its target.
        assertTrue(IEntityData.get(weak).m_128451_("DMFearTicks") > 0);
        assertNull(weak.m_5448_());
        assertFalse(IEntityData.get(strong).m_128441_("DMFearTicks"));
        assertSame(sp, strong.m_5448_());
        // Distance when scared, compared after 20 frames to show the weak turtle moves away.
        float scaredAt = weak.m_20270_(sp);
        frames(20);
        assertTrue(weak.m_20270_(sp) > scaredAt, "flees");
        // With SHELL set false, a hit of 1 from sp must bring DMFearTicks down to 0.
        MudTurtle.SHELL.set((MudTurtle) weak, false);
        weak.m_6469_(sp.m_269291_().m_269075_(sp), 1F);
        assertEquals(0, IEntityData.get(weak).m_128451_("DMFearTicks"));
    }

    /** Renders the stack in first person into a buffer that keeps every vertex position. */
    static List<Float> draw(ItemStack stack) {
        List<Float> out = new ArrayList<>();
        // Only m_5483_ records anything: each call appends x, y, z as floats, so the list is a
        // flat stream of positions and list equality compares every vertex in order. m_5752_ does
        // nothing.
        VertexConsumer vc = new VertexConsumer() {
            public VertexConsumer m_5483_(double x, double y, double z) { out.add((float) x); out.add((float) y); out.add((float) z); return this; }
            public void m_5752_() {}
        };
        // Renders for the right-hand first-person context with every render type sent to the same
        // recorder.
        mc.m_91291_().m_269128_(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 15728880, OverlayTexture.f_118083_, new PoseStack(), t -> vc, mc.f_91073_, 0);
        return out;
    }

    @Test
    void starIsDrawnWithItsChainSwingingBetweenFrames() {
        hold(new ItemStack(DMItems.MORNING_STAR.get()), ItemStack.EMPTY);
        List<Float> before = draw(mc.f_91074_.m_21205_());
        assertFalse(before.isEmpty());
        // Cleared so only sounds from the following tick are checked.
        mc.f_91073_.sounds.clear();
        mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + 60F); // the player turns; the head follows within the tick, the chain swings behind
        // One client tick after the turn: the recorded positions must change and the client level
        // must have played CHAIN.
        mc.tick();
        assertNotEquals(before, draw(mc.f_91074_.m_21205_()));
        assertTrue(mc.f_91073_.sounds.stream().anyMatch(x -> x.sound() == DMSounds.CHAIN.get()));
    }

    @Test
    void shieldIsPosedForTheStrike() {
        ItemStack star = new ItemStack(DMItems.MORNING_STAR.get());
        star.enchant(DMEnchantments.SCARING.get(), 1);
        hold(new ItemStack(Items.f_42740_), star);
        // The main-hand stack drawn here is the shield; five frames into the strike its vertex
        // positions must differ from this still pose.
        List<Float> still = draw(mc.f_91074_.m_21205_());
        Main.handle(mc, server, "use");
        frames(5);
        assertNotEquals(still, draw(mc.f_91074_.m_21205_()));
    }
}

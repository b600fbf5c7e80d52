/*
 * Tests the Gritshell's attacks and shell on a running test server by starting attack tasks by
 * hand and ticking the server. Bite, spit, crush, spin and backstab each have a timed effect,
 * checked against a player placed at a chosen spot and yaw. The shell tests follow SHELL_HEALTH as
 * the shell takes hits and bounces mud, passes explosion overflow on to health, and breaks,
 * scheduling a roar with attribute modifiers and a screen shake sent to nearby players.
 */
package github.mono.dirtymonster.server.entity.content.mob;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.TestHost;
import java.util.List;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.client.camera.ShakeData;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.NetworkCreator;
import org.reaper.skulllib.server.tag.IEntityData;

/** The Gritshell's attacks and shell rules on the loaded mod, driven by its own tasks, goals and animation listeners. */
class MudTurtleCombatTest {
    /**
     * These field initialisers run again for each test, since JUnit Jupiter creates a new instance
     * per test method by default.
     */
    MinecraftServer server = TestHost.server();
    ServerLevel level = server.m_129783_();

    /** A Gritshell at the origin facing +z, ticked once so its idle animation and head part are in place. */
    MudTurtle turtle() {
        MudTurtle t = DMEntities.MUD_TURTLE.get().m_20615_(level);
        t.m_6034_(0, 64, 0);
        level.m_7967_(t);
        TestHost.tick(server, 1);
        return t;
    }

    /**
     * Yaw follows Minecraft's convention: 0 faces +z, 90 faces -x and 180 faces -z, so a player at
     * x 3 with yaw 90 looks at the turtle.
     */
    ServerPlayer player(double x, double z, float yaw) {
        ServerPlayer p = TestHost.join(server, x, 64, z);
        p.m_146922_(yaw);
        return p;
    }

    long count(Class<?> type) { return level.entities.stream().filter(type::isInstance).count(); }

    /**
     * The explosion flag chooses between the two damage types; both carry the given direct and
     * causing entities.
     */
    DamageSource source(Entity direct, Entity causing, boolean explosion) {
        return direct.m_269291_().m_269079_(explosion ? DamageTypes.f_268565_ : DamageTypes.f_268534_, direct, causing);
    }

    @Test
    void biteHitsAndPullsTheTargetOnTick7() {
        MudTurtle t = turtle();
        ServerPlayer p = player(0, 3, 0);
        // The player stands three blocks ahead on +z; within 10 ticks a bite plays, takes 5 health
        // (20 to 15) and pulls the player from z 3 to below 2.5.
        t.m_6710_(p);
        TestHost.tick(server, 10);
        assertTrue(t.getAnimator().isAnyPlaying(t.biteLeftAnim, t.biteRightAnim));
        assertEquals(15.0F, p.m_21223_(), 0.01F);
        assertTrue(p.m_20189_() < 2.5, "pulled toward the turtle");
    }

    @Test
    void spitThrowsThreeMudOnABallisticPathAtTheTarget() {
        MudTurtle t = turtle();
        ServerPlayer p = player(0, 10, 0);
        t.m_6710_(p);
        // The task is run by hand rather than waiting for a goal to choose it; three mud appear
        // within 8 ticks and one hits within 30 more.
        t.spitTask.run(t);
        TestHost.tick(server, 8);
        assertEquals(3, count(Mud.class));
        TestHost.tick(server, 30);
        assertTrue(p.m_21223_() < 20.0F);
        assertTrue(IEntityData.get(p).m_128451_("DMMuddyTicks") > 0);
    }

    @Test
    void crushHitsDisablesItemUseAndStopsARaisedShield() {
        MudTurtle t = turtle();
        ServerPlayer p = player(0, 5, 0);
        // The held item is raised before the crush so the test can see the crush end the use and
        // put the item on cooldown.
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42740_));
        p.m_6672_(InteractionHand.MAIN_HAND);
        t.m_6710_(p);
        t.crushAttackTask.run(t);
        TestHost.tick(server, 6);
        assertTrue(t.getAnimator().isPlaying("crush"));
        // Crush costs 3 health (20 to 17) and bans item use for more than 70 ticks.
        assertEquals(17.0F, p.m_21223_(), 0.01F);
        assertFalse(p.m_6117_());
        assertTrue(p.m_36335_().m_41519_(Items.f_42740_));
        assertTrue(IEntityData.get(p).m_128451_("DMItemUseDisableTicks") > 70);
    }

    @Test
    void spinHitsAroundThrowsMudAndStandsUpInWater() {
        MudTurtle t = turtle();
        ServerPlayer p = player(0, 2, 0);
        t.m_6710_(p);
        t.spinAttackTask.run(t);
        // SPIN is on by tick 58; 4 ticks later the player, two blocks ahead, has lost at least 6
        // health and been pushed past z 2.5.
        TestHost.tick(server, 58);
        assertTrue(MudTurtle.SPIN.get(t));
        TestHost.tick(server, 4);
        assertTrue(p.m_21223_() <= 14.0F);
        assertTrue(p.m_20189_() > 2.5, "knocked outward");
        assertTrue(count(Mud.class) > 0);
        // Water in the turtle's block ends the spin within 2 ticks and plays the up animation.
        level.m_46597_(t.m_20183_(), Blocks.f_49990_.m_49966_());
        TestHost.tick(server, 2);
        assertFalse(MudTurtle.SPIN.get(t));
        assertTrue(t.getAnimator().isPlaying("up"));
    }

    @Test
    void shellTakesHitsAwayFromTheHeadAndBouncesProjectiles() {
        MudTurtle t = turtle();
        ServerPlayer p = player(3, 0, 90);
        // An explosion-type hit of 10 goes to the shell: it is refused and shell health drops from
        // 50 to 40.
        assertFalse(t.m_6469_(source(t, null, true), 10));
        assertEquals(40, MudTurtle.SHELL_HEALTH.get(t));
        p.m_5706_(t);
        // An empty-handed attack takes 1 shell point; the enchanted item held as silk takes 2 more
        // (39 to 37), and health stays 100.
        assertEquals(39, MudTurtle.SHELL_HEALTH.get(t));
        ItemStack silk = new ItemStack(Items.f_42416_);
        silk.enchant(Enchantments.f_44985_, 1);
        p.m_21008_(InteractionHand.MAIN_HAND, silk);
        p.m_5706_(t);
        assertEquals(37, MudTurtle.SHELL_HEALTH.get(t));
        assertEquals(100.0F, t.m_21223_());
        Mud mud = new Mud(level, p);
        mud.m_6034_(3, 65, 0);
        mud.m_20256_(new Vec3(-1, 0, 0));
        // Mud flying along -x into the shell is refused at no shell cost and comes back out: x
        // below 3, moving along +x, and lifted by at least 0.25.
        assertFalse(t.m_6469_(source(mud, null, false), 4));
        assertTrue(mud.m_20185_() < 3 && mud.m_20184_().f_82479_ > 0 && mud.m_20184_().f_82480_ >= 0.25, "bounced back out");
        assertEquals(37, MudTurtle.SHELL_HEALTH.get(t));
        p.m_6034_(0, 64, 4);
        p.m_146922_(180);
        p.m_146926_(19);
        // From z 4, facing -z and looking 19 degrees down, the player hits the first part, which
        // takes 1 from health (100 to 99) and nothing from the shell.
        p.m_5706_((Entity) t.getParts()[0]);
        assertEquals(99.0F, t.m_21223_(), 0.01F);
        p.m_6034_(3, 64, 0);
        p.m_146922_(90);
        p.m_146926_(0);
        // Back at the side, a 20-point player hit takes the shell off, leaves health at 99 and
        // drops exactly one item entity, a shell.
        t.m_6469_(p.m_269291_().m_269075_(p), 20);
        assertFalse(MudTurtle.SHELL.get(t));
        assertEquals(99.0F, t.m_21223_(), 0.01F);
        assertEquals(List.of(DMItems.SHELL.get()), level.entities.stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList());
    }

    @Test
    void shellRulesRefuseHitsWhileHiddenAndPassExplosionOverflow() {
        MudTurtle t = turtle();
        MudTurtle.HIDE.set(t, true);
        // Hidden, the turtle refuses the hit and the shell keeps its full 50.
        assertFalse(t.m_6469_(source(t, null, true), 10));
        assertEquals(50, MudTurtle.SHELL_HEALTH.get(t));
        MudTurtle.HIDE.set(t, false);
        // 60 against 50 shell health: the shell breaks and the 10 left over reaches health, taking
        // it from 100 to 90.
        t.m_6469_(source(t, null, true), 60);
        assertFalse(MudTurtle.SHELL.get(t));
        assertEquals(90.0F, t.m_21223_(), 0.01F);
        assertTrue(count(ItemEntity.class) >= 2 && count(ItemEntity.class) <= 3);
        ServerPlayer p = player(3, 0, 90);
        // With no shell left, a player's 1-point hit goes straight to health.
        p.m_5706_(t);
        assertEquals(89.0F, t.m_21223_(), 0.01F);
    }

    @Test
    void shellBreakSchedulesARoarWithModifiersAndScreenShakeNearby() {
        MudTurtle t = turtle();
        ServerPlayer near = player(3, 0, 90), far = player(0, 40, 0);
        t.m_6710_(near);
        ShakeData.ACTIVE.clear();
        // The sink runs each client packet handler once for each of the two players on a
        // client-side level; clientSink is static, so the finally block clears it for later tests.
        NetworkCreator.clientSink = h -> { for (ServerPlayer p : List.of(near, far)) h.accept(new ClientPacketContext(new Level(true), p)); };
        try {
            // A 60-point hit from the player breaks the shell and drops at least six items.
            t.m_6469_(near.m_269291_().m_269075_(near), 60);
            assertFalse(MudTurtle.SHELL.get(t));
            assertTrue(count(ItemEntity.class) >= 6, "scutes");
            // Attack stays 5 for 19 ticks; by tick 22 both roar modifiers are on, attack is 9, and
            // exactly one shake is active while the far player stands 40 blocks off.
            TestHost.tick(server, 19);
            assertEquals(5.0, t.m_21133_(Attributes.f_22281_), 1e-6);
            TestHost.tick(server, 3);
            assertTrue(t.m_21051_(Attributes.f_22281_).m_22109_(t.roarStrengthModifier));
            assertTrue(t.m_21051_(Attributes.f_22279_).m_22109_(t.roarSpeedModifier));
            assertEquals(9.0, t.m_21133_(Attributes.f_22281_), 1e-6);
            assertEquals(1, ShakeData.ACTIVE.size());
        } finally {
            NetworkCreator.clientSink = null;
        }
    }

    @Test
    void backstabDigsInAndComesUpBehindTheTargetToCrush() {
        MudTurtle t = turtle();
        // With the shell off, the player stands six blocks ahead facing -x, so the space behind
        // them lies toward +x.
        MudTurtle.SHELL.set(t, false);
        ServerPlayer p = player(0, 6, 90);
        t.m_6710_(p);
        t.backstabTask.run(t);
        TestHost.tick(server, 2);
        assertTrue(MudTurtle.BURIED.get(t));
        // While buried, the turtle refuses hits and keeps 100 health.
        assertFalse(t.m_6469_(source(t, null, true), 10));
        assertEquals(100.0F, t.m_21223_());
        // 40 ticks later it stands 2.5 blocks behind the player, at (2.5, 64, 6).
        TestHost.tick(server, 40);
        assertEquals(2.5, t.m_20185_(), 0.01);
        assertEquals(6.0, t.m_20189_(), 0.01);
        assertEquals(64.0, t.m_20186_(), 0.01);
        // After 40 more it has surfaced and begun a crush that hurts the player.
        TestHost.tick(server, 40);
        assertFalse(MudTurtle.BURIED.get(t));
        assertTrue(MudTurtle.CRUSH_TICKS.get(t) > 0);
        assertTrue(p.m_21223_() < 20.0F);
    }

    @Test
    void attackTasksRefuseTargetsOutsideTheirRangeOrArc() {
        MudTurtle t = turtle();
        // The player is four blocks behind the turtle, which faces +z, so crush refuses it; at 20
        // blocks ahead spit refuses too, and so does spin once the shell is off.
        ServerPlayer p = player(0, -4, 0);
        t.m_6710_(p);
        t.crushAttackTask.run(t);
        assertEquals(0, MudTurtle.CRUSH_TICKS.get(t));
        p.m_6034_(0, 64, 20);
        t.spitTask.run(t);
        assertFalse(t.getAnimator().isPlaying("spit"));
        MudTurtle.SHELL.set(t, false);
        t.spinAttackTask.run(t);
        assertFalse(t.getAnimator().isPlaying("down"));
    }
}

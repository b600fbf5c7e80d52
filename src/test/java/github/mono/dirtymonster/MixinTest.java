/*
 * Puts a shelled player into hiding by writing the DMIsHidingInShell flag, ticks the server, and
 * checks the changed hitbox, eye height, jump and regeneration timing. It then clears the flag,
 * checks that jumping and width come back, and finally requires that the mixin agent recorded no
 * errors.
 */
package github.mono.dirtymonster;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.core.init.DMItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.mixin.MixinAgent;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.tag.IEntityData;

/** The server mixins are applied and change a hiding player's behaviour. */
class MixinTest {
    @Test
    void hidingPlayerIsSmallCannotJumpAndRegensSlower() {
        MinecraftServer server = TestHost.server();
        ServerPlayer p = TestHost.join(server, 0.5, 64, 0.5);
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(DMItems.SHELL.get()));
        ((IEntityData<?>) p).modifyDirty(t -> t.m_128379_("DMIsHidingInShell", true));
        // The jump is requested before the tick, so the hiding check has a jump to block; 0.42 is
        // the vanilla base jump velocity.
        p.m_6862_(true);
        TestHost.tick(server, 1);
        // While hiding, the dimensions become width 1.85, height 1.2 and eye height 0.5.
        assertEquals(1.85F, p.m_20205_(), 1e-6);
        assertEquals(1.2F, p.m_20206_(), 1e-6);
        assertEquals(0.5F, p.m_20192_(), 1e-6);
        assertTrue(p.m_20184_().f_82480_ < 0.42, "no jump while hiding");
        FoodData food = p.m_36324_();
        p.m_21153_(10);
        // After 29 food ticks health is still 10, and the 30th heals, so saturation regeneration
        // lands exactly on tick 30.
        for (int i = 0; i < 29; i++) food.m_38710_(p);
        assertEquals(10F, p.m_21223_(), "30-tick saturation regen while hiding");
        food.m_38710_(p);
        assertTrue(p.m_21223_() > 10F);
        // With saturation at 0 and food at 19, only the food-level path can heal. Health stays 10
        // for 239 ticks, and tick 240 adds exactly one point.
        p.m_21153_(10); food.m_38717_(0); food.m_38705_(19); // the last heal's exhaustion eats one point
        for (int i = 0; i < 239; i++) food.m_38710_(p);
        assertEquals(10F, p.m_21223_(), "240-tick food regen while hiding");
        food.m_38710_(p);
        assertEquals(11F, p.m_21223_());
        ((IEntityData<?>) p).modifyDirty(t -> t.m_128379_("DMIsHidingInShell", false));
        TestHost.tick(server, 1);
        // One tick after the flag clears, a jump reaches about 0.42 again, and the width returns
        // to 0.6.
        assertEquals(0.42, p.m_20184_().f_82480_, 0.1, "jumps again");
        assertEquals(0.6F, p.m_20205_(), 1e-6);
        assertTrue(MixinAgent.ERRORS.isEmpty(), MixinAgent.ERRORS::toString);
    }
}

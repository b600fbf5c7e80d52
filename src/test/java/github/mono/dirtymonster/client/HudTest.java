package github.mono.dirtymonster.client;

import static github.mono.dirtymonster.client.ClientHost.*;
import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.tag.IEntityData;

/** A mud hit draws the muddy hotbar and container slots, the mud outline and swampy hearts, and only while muddy. */
class HudTest {
    @Test
    void muddyHudIsDrawnOnlyWhileMuddy() {
        start();
        mc.f_91080_ = new Screen(Component.literal("inventory")) {};
        assertEquals(List.of(0L, 0L, 0L, 0L), drawn());
        for (int i = 0; i < 2; i++) { // two hits: 6 random slots, one of them almost surely in the inventory's 36
            Mud mud = DMEntities.MUD.get().m_20615_(server.m_129783_());
            mud.m_6034_(0.5, 67 + i, 0.5);
            mud.m_20256_(new Vec3(0, -0.5, 0));
            server.m_129783_().m_7967_(mud);
        }
        frames(8);
        int[] mask = IEntityData.get(mc.f_91074_).m_128465_(DMConstants.MUDDY_SLOTS_MASK_TAG);
        List<Long> muddy = drawn();
        assertEquals(IntStream.range(0, 9).filter(i -> mask[i] > 0).count(), muddy.get(0));
        assertEquals(IntStream.range(0, 36).filter(i -> mask[i] > 0).count(), muddy.get(1));
        assertTrue(muddy.get(1) > 0 && muddy.get(2) == 1 && muddy.get(3) > 0, muddy::toString);
        frames(420); // a slot hit twice stays muddy for 2 x 200 ticks
        assertEquals(List.of(0L, 0L, 0L, 0L), drawn());
    }

    /** Blits of the muddy hotbar slot, muddy container slot, mud outline and swampy heart in one HUD pass. */
    private static List<Long> drawn() {
        GuiGraphics g = new GuiGraphics();
        mc.f_91065_.m_280421_(g, 1F);
        ResourceLocation heart = DMConstants.RESOURCE.gui("hud/swampy_heart");
        return List.of(DMConstants.MUDDY_SLOT_HUD_LOCATION, DMConstants.MUDDY_SLOT_CONTAINER_LOCATION, DMConstants.MUD_OUTLINE_LOCATION, heart).stream()
                .map(t -> g.blits.stream().filter(b -> b.texture().equals(t)).count()).toList();
    }
}

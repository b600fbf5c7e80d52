/*
 * Loads the mod under the dedicated-server side and checks what its common setup leaves behind:
 * the mod object under its ID, both packet types registered on the network channel, an entry for
 * an item in the dispenser map, at least one player-animation initializer, and the shell armor
 * renderer class not loaded.
 */
package github.mono.dirtymonster;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.mono.dirtymonster.io.network.packet.CompoundTagSyncPacket;
import github.mono.dirtymonster.io.network.packet.ToggleShellPacket;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.ModLoader;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.server.anim.PlayerAnimationRegistry;

/** The host loads the mod and runs its common setup. */
class StartTest {
    @Test
    void hostBuildsTheModAndRunsItsCommonSetup() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        assertInstanceOf(DirtyMonster.class, ModLoader.mod(DirtyMonster.ID));
        assertTrue(DirtyMonster.NETWORK.isRegistered(CompoundTagSyncPacket.class));
        assertTrue(DirtyMonster.NETWORK.isRegistered(ToggleShellPacket.class));
        // The dispenser map is a static field, so this entry only exists if common setup put it
        // there during load.
        assertTrue(DispenserBlock.f_52661_.containsKey(Items.f_220216_));
        assertTrue(!PlayerAnimationRegistry.INITIALIZERS.isEmpty());
        // Fails if common setup causes the shell armor renderer class to be loaded while running
        // under the dedicated-server side.
        assertTrue(!org.spongepowered.asm.service.MixinService.getService().getClassTracker().isClassLoaded("github.mono.dirtymonster.client.render.armor.ShellArmorRenderer"));
    }
}

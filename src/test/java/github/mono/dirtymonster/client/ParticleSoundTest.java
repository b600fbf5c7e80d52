package github.mono.dirtymonster.client;

import static github.mono.dirtymonster.client.ClientHost.*;
import static org.junit.jupiter.api.Assertions.*;

import github.mono.dirtymonster.client.particle.MudParticle;
import github.mono.dirtymonster.client.particle.MudSplashParticle;
import github.mono.dirtymonster.client.sound.SpinSoundInstance;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Particles the server sends reach the client's providers; the spin animation starts and stops its sound. */
class ParticleSoundTest {
    @Test
    void mudSplashMakesParticlesAndSpinPlaysItsSound() {
        start();
        player.creative = true;
        ServerLevel level = server.m_129783_();
        Mud mud = DMEntities.MUD.get().m_20615_(level);
        mud.m_6034_(10, 66, 10);
        mud.m_20256_(new Vec3(0, -0.4, 0));
        level.m_7967_(mud);
        frames(10);
        assertTrue(mud.m_213877_());
        assertTrue(mc.f_91061_.particles.stream().anyMatch(MudSplashParticle.class::isInstance));
        assertTrue(mc.f_91061_.particles.stream().anyMatch(MudParticle.class::isInstance));

        MudTurtle turtle = DMEntities.MUD_TURTLE.get().m_20615_(level);
        turtle.m_6034_(-10, 64, -10);
        level.m_7967_(turtle);
        frames(1);
        MudTurtle.SHELL.set(turtle, true);
        // The spin's random mud spray, owner unknown on the client, also hits the client copy and cracks its shell
        // (3 a hit); a break there would end the spin early. Shell health no spray uses up keeps the end to SPIN_TICKS.
        MudTurtle.SHELL_HEALTH.set(turtle, 10_000);
        MudTurtle.SPIN.set(turtle, true);
        MudTurtle.SPIN_TICKS.set(turtle, 10);
        turtle.getAnimator().play(turtle.spinAnim);
        frames(3);
        SoundEngine engine = mc.m_91106_().engine;
        SoundInstance spin = engine.played.stream().filter(SpinSoundInstance.class::isInstance).findFirst().orElseThrow();
        assertTrue(engine.isActive(spin));
        assertTrue(spin.m_7769_() < 1.0F, "quieter 14 blocks away: " + spin.m_7769_());
        frames(20);
        assertFalse(engine.isActive(spin));
    }
}

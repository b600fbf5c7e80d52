/*
 * Drives shell hiding through simulated sneak presses on one client started once for the whole
 * class, with the shell put in the chest slot. Each test begins not hiding with the animation
 * finished, because notHiding toggles back if needed and pins progress at 1. The helpers post key
 * and interaction events on the Forge bus, shift the shell animator's start time to fake animation
 * progress, and collect what a render or sound pass produced.
 */
package github.mono.dirtymonster.client;

import static github.mono.dirtymonster.client.ClientHost.frames;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import github.mono.dirtymonster.DMUtils;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.server.item.ShellItem;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.client.sound.effect.ALSoundProcessor;
import org.reaper.skulllib.client.sound.effect.SoundEffectRegistry;
import org.reaper.skulllib.client.sound.inst.FilterableSound;

/** Hiding in the shell on the client started as the client Main does. */
class HidingClientTest {
    static Minecraft mc;
    static MinecraftServer server;
    /**
     * The player on the integrated server; lp below is the client's own player, and the tests
     * check hiding on each.
     */
    static ServerPlayer sp;
    static LocalPlayer lp;

    @BeforeAll
    static void start() {
        ClientHost.start();
        mc = ClientHost.mc;
        server = ClientHost.server;
        sp = ClientHost.player;
        lp = mc.f_91074_;
        // The shell goes on before any test runs, and three frames pass before the first test
        // starts.
        sp.m_8061_(EquipmentSlot.CHEST, new ItemStack(DMItems.SHELL.get()));
        frames(3);
    }

    @BeforeEach
    void notHiding() { if (DMUtils.isHiding(lp)) toggle(); at(1); frames(1); }

    static void sneak() { MinecraftForge.EVENT_BUS.post(new InputEvent.Key(InputConstants.KEY_LSHIFT, 0, InputConstants.PRESS, 0)); }
    /**
     * Two sneak presses with no frame between them are the double tap. Progress is set to 1 first
     * because taps made mid-animation are ignored, as the first test shows.
     */
    static void toggle() { at(1); sneak(); sneak(); frames(1); }
    /** Moves the shell animation to this progress of its 2200 ms hide (or 1200 ms unhide). */
    static void at(float progress) { DMClientProxy.SHELL_ANIMATOR.setTransitionStart(System.currentTimeMillis() - (long) (progress * 2200)); }
    /**
     * Posts an interaction-key event for the given button and returns the bus result, which is
     * true when a handler cancelled the event; the key mapping is a throwaway with key code -1.
     */
    static boolean cancelled(int button) {
        return MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(button, new KeyMapping("key", -1, "cat"), InteractionHand.MAIN_HAND));
    }
    /**
     * Renders the client player once into a fresh buffer source and maps each pending render
     * type's text to its vertex count, so tests can compare draws by render-type name.
     * Collectors.toMap throws if two render types give the same text.
     */
    static Map<String, Integer> draw() {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        mc.m_91290_().m_114384_(lp, 0, 0, 0, 0, 1, new PoseStack(), buffer, 15728880);
        return buffer.pending.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().toString(), e -> e.getValue().vertices));
    }

    @Test
    void doubleTapOfSneakHidesOnTheServerAndLocksInput() {
        sneak();
        frames(1);
        assertFalse(DMUtils.isHiding(sp), "a single tap does nothing");
        // The second tap, posted before any frame runs, already makes the server player hide.
        sneak();
        assertTrue(DMUtils.isHiding(sp));
        // Field f_108568_ is set to true so the next frame can show that hiding forces it back to
        // false and f_108567_ to 0.
        lp.f_108618_.f_108568_ = true;
        frames(1);
        assertEquals(0, lp.f_108618_.f_108567_);
        assertFalse(lp.f_108618_.f_108568_);
        // While hiding, buttons 0 and 2 are cancelled and button 1 still goes through.
        assertTrue(cancelled(0));
        assertTrue(cancelled(2));
        assertFalse(cancelled(1));
        // These taps come right after hiding began, so the hide animation is still running and
        // they are dropped.
        sneak();
        sneak();
        assertTrue(DMUtils.isHiding(sp), "taps mid-animation are ignored");
        // toggle sets progress to 1 before tapping, so these taps count and unhiding ends the
        // cancelling.
        toggle();
        assertFalse(DMUtils.isHiding(sp));
        assertFalse(cancelled(0));
    }

    @Test
    void cameraIsForcedToFirstPersonWithRollMidHideAndRestoredAfter() {
        // Starts from the third-person back view so the test can see it forced to first person and
        // then given back.
        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
        toggle();
        assertEquals(CameraType.FIRST_PERSON, mc.f_91066_.m_92176_());
        // At half of the hide the camera's roll sits near 6 and its xRot near 90, each within the
        // stated tolerance.
        at(0.5F);
        frames(1);
        assertEquals(6.0F, mc.f_91063_.m_109153_().roll, 0.5F);
        assertEquals(90.0F, mc.f_91063_.m_109153_().xRot, 1.0F);
        toggle();
        assertEquals(CameraType.THIRD_PERSON_BACK, mc.f_91066_.m_92176_());
        at(1);
        frames(1);
        assertEquals(0.0F, mc.f_91063_.m_109153_().roll);
        // Put back to first person so later tests on the shared client start from the default
        // view.
        mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
    }

    @Test
    void hidingPlayerIsDrawnAsTheShellAndAWornShellUsesTheArmorModel() {
        HumanoidModel<?> armor = ((ShellItem) DMItems.SHELL.get()).getRenderer().getModel();
        // Counts the cubes of three parts of the armor model. Each cube is 24 vertices (six faces
        // of four), so a model with, say, 5 cubes must put 120 vertices in the shell armor's
        // render type.
        int cubes = Stream.of(armor.f_102810_, armor.f_102811_, armor.f_102812_).mapToInt(p -> p.cubes.size()).sum();
        Map<String, Integer> drawn = draw();
        assertEquals(24 * cubes, drawn.get("armor_cutout_no_cull[dirtymonster:textures/models/armor/shell_armor_crack_none.png]"));
        assertTrue(drawn.containsKey("entity_translucent[minecraft:textures/entity/player/wide/steve.png]"));
        toggle();
        // While hiding, the pass holds only the shell: one render type with 48 vertices and no
        // player body.
        assertEquals(Map.of("entity_cutout_no_cull[dirtymonster:textures/misc/shell_crack_none.png]", 48), draw());
        at(0.5F);
        // Clears the recorded render types so only what this mid-hide frame draws is checked.
        mc.m_91269_().drawn.clear();
        frames(1);
        assertTrue(mc.m_91269_().drawn.containsKey("entity_cutout_no_cull"), "the falling shell in first person");
        assertTrue(mc.m_91269_().drawn.containsKey("entity_solid"), "the arms in first person");
    }

    @Test
    void soundsPlayedWhileHidingAreLowPassedUntilUnhiding() {
        // A sound started before hiding picks up the low-pass only after a frame runs while
        // hiding. A sound started mid-hide is filtered and its channel muffled at once, and both
        // lose the filter one frame after unhiding.
        SimpleSoundInstance before = sound(), during;
        assertFalse(filtered(before));
        toggle();
        // Progress 0.6 puts the transition start 0.6 × 2200 = 1320 ms in the past.
        at(0.6F);
        during = sound();
        assertTrue(filtered(during));
        assertTrue(muffled(during));
        frames(1);
        assertTrue(muffled(before));
        assertTrue(filtered(before));
        toggle();
        frames(1);
        assertFalse(filtered(before));
        assertFalse(filtered(during));
    }

    /**
     * Plays a sound at 0, 64, 0 and returns the instance so its filters and channel can be checked
     * later.
     */
    static SimpleSoundInstance sound() {
        SimpleSoundInstance s = new SimpleSoundInstance(SoundEvents.f_11680_, SoundSource.HOSTILE, 1, 1, RandomSource.m_216327_(), 0, 64, 0);
        mc.m_91106_().m_120367_(s);
        return s;
    }
    /**
     * Looks up the channel the engine gave this instance and, inside the callback passed to its
     * handle, checks whether the low-pass effect is on it. The one-element array carries the
     * answer out of the lambda, and a sound with no channel throws here.
     */
    static boolean muffled(SoundInstance s) {
        boolean[] on = {false};
        mc.m_91106_().engine.instanceToChannel.get(s).m_120154_(c -> on[0] = ALSoundProcessor.of(c).getFilters().containsKey(SoundEffectRegistry.LOWPASS.get()));
        return on[0];
    }
    /**
     * Checks the sound instance's own filter map, cast to FilterableSound, for the low-pass entry,
     * apart from any playing channel.
     */
    static boolean filtered(Object s) { return ((FilterableSound) s).skullLib$getFilters().containsKey(SoundEffectRegistry.LOWPASS.get()); }
}

/*
 * Muffles game sounds with a LOWPASS filter while the player is hiding, keeping each sound's
 * recorded filter map in step with its channel's effect state. Play tags a new sound with the
 * filter if hiding has already begun. Each non-paused tick, for each active channel, adds the
 * filter to both the channel processor and the map once hiding is on and the shell animator's
 * progress is above 0.5, and removes it from both when that no longer holds. Stop clears the map.
 * Sounds whose location path starts with "ui." and the NEUTRAL, MUSIC, AMBIENT and VOICE
 * categories are skipped by both play and tick.
 */
package github.mono.dirtymonster.mixin.client;

import com.mojang.blaze3d.audio.Library;

import github.mono.dirtymonster.DMUtils;
import github.mono.dirtymonster.client.DMClientProxy;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.ChannelAccess;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.sound.effect.ALSoundProcessor;
import org.reaper.skulllib.client.sound.effect.ChannelExtension;
import org.reaper.skulllib.client.sound.effect.LibraryExtension;
import org.reaper.skulllib.client.sound.effect.SoundEffectManager;
import org.reaper.skulllib.client.sound.effect.SoundEffectRegistry;
import org.reaper.skulllib.client.sound.inst.FilterableSound;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

/**
 * Applies soft low-pass filtering to sounds when the player is hiding.
 *
 * Filters are tracked in {@link FilterableSound#skullLib$getFilters()}.
 * State is kept in sync between the sound's filter map and actual channel effects.
 */
@OnlyIn(Dist.CLIENT)
@Mixin(SoundEngine.class)
public final class SoundEngineMixin {
    /**
     * Logs filter failures; each failure is logged and swallowed, so sound handling carries on.
     */
    private static final Logger log = LoggerFactory.getLogger(SoundEngineMixin.class);

    // ────────────────────── CONSTANTS ──────────────────────

    @Unique
    private static final float LOW_PASS_GAIN = 0.4F;
    /**
     * Both gains are passed to setGain and setGainHF at all three LOWPASS setups in this class, so
     * play-time and tick-time filters match.
     */
    @Unique
    private static final float LOW_PASS_GAIN_HF = 0.1F;

    // ────────────────────── ACCESSORS ──────────────────────
    @Shadow
    @Final
    private Library f_120220_;

    // ────────────────────── METHODS ──────────────────────

    @Inject(method = "play", at = @At("HEAD"))
    private void onPlay(@NotNull SoundInstance sound, @NotNull CallbackInfo ci) {
        // A path beginning with "ui." is left unfiltered here and in the tick hook.
        if (sound.m_7904_().m_135815_().startsWith("ui.")) {
            return;
        }

        SoundSource category = sound.m_8070_();
        // This list must match the one in onTickNonPaused, or the two hooks would disagree over
        // which sounds get filtered.
        if (category == SoundSource.NEUTRAL || category == SoundSource.MUSIC ||
                category == SoundSource.AMBIENT || category == SoundSource.VOICE) {
            return;
        }

        Player player = Minecraft.m_91087_().f_91074_;
        // Only hiding is checked here, not shell progress, so the tick hook then removes the
        // filter while progress is at or below 0.5; for example, progress 0.3 drops it and 0.6
        // restores it.
        if (player != null && DMUtils.isHiding(player)) {
            // The cast is inside the try, so a sound that is not a FilterableSound is logged and
            // plays unfiltered.
            try {
                ((FilterableSound) sound).withFilter(SoundEffectRegistry.LOWPASS.get(), data -> {
                    data.setGain(LOW_PASS_GAIN);
                    data.setGainHF(LOW_PASS_GAIN_HF);
                });
            } catch (Exception e) {
                log.error("Error initializing LOWPASS for {}: {}", sound.m_7904_(), e.getMessage(), e);
            }
        }
    }

    /**
     * Continuously synchronizes LOWPASS effect state with hide progress.
     * Hooks at the first Options.getSoundSourceVolume call in tickNonPaused.
     */
    @Inject(method = "tickNonPaused",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/Options;getSoundSourceVolume(Lnet/minecraft/sounds/SoundSource;)F",
                    ordinal = 0),
            locals = LocalCapture.CAPTURE_FAILHARD)
    public void onTickNonPaused(@NotNull CallbackInfo ci, @NotNull Iterator<Map.Entry<SoundInstance, ChannelAccess.ChannelHandle>> iterator, @NotNull Map.Entry<SoundInstance, ChannelAccess.ChannelHandle> entry, @NotNull ChannelAccess.ChannelHandle handle, @NotNull SoundInstance inst) {
        // Locals captured with CAPTURE_FAILHARD must match the local order in tickNonPaused; if
        // they don't, the mixin fails to apply rather than silently skipping.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null || inst.m_7904_().m_135815_().startsWith("ui.")) {
            return;
        }

        SoundSource category = inst.m_8070_();
        if (category == SoundSource.NEUTRAL || category == SoundSource.MUSIC ||
                category == SoundSource.AMBIENT || category == SoundSource.VOICE) {
            return;
        }

        // Sounds without a filter map cannot be tracked, so the tick hook never filters them.
        if (!(inst instanceof FilterableSound filterableSound)) {
            return;
        }

        // The effect manager is fetched once per sound, outside the channel callback.
        SoundEffectManager manager = ((LibraryExtension) f_120220_).getEffectManager();

        // The decision is made inside the callback, so hiding and progress are read when the
        // callback runs.
        handle.m_120154_(channel -> {
            if (channel == null) return;

            ALSoundProcessor processor = ((ChannelExtension) channel).getEffectSystem();
            // The threshold is strict, so progress of exactly 0.5 counts as not applying the
            // filter.
            boolean shouldApplyLowPass = DMUtils.isHiding(player) && DMClientProxy.SHELL_ANIMATOR.calcProgress() > 0.5f;
            // The map is treated as the record of the channel's state; the branches act only when
            // it differs from the desired state, so steady ticks make no calls.
            boolean hasLowPassFilter = filterableSound.skullLib$getFilters().containsKey(SoundEffectRegistry.LOWPASS.get());

            if (shouldApplyLowPass && !hasLowPassFilter) {
                try {
                    // The channel is updated first and the map second: if applyFilter throws, the
                    // map still lacks LOWPASS and the next tick retries.
                    manager.applyFilter(processor, SoundEffectRegistry.LOWPASS.get(), data -> {
                        data.setGain(LOW_PASS_GAIN);
                        data.setGainHF(LOW_PASS_GAIN_HF);
                    });

                    filterableSound.withFilter(SoundEffectRegistry.LOWPASS.get(), data -> {
                        data.setGain(LOW_PASS_GAIN);
                        data.setGainHF(LOW_PASS_GAIN_HF);
                    });
                } catch (Exception e) {
                    log.error("Error applying LOWPASS to {}: {}", inst.m_7904_(), e.getMessage(), e);
                }
            } else if (!shouldApplyLowPass && hasLowPassFilter) {
                try {
                    // Removal uses the same order: the map entry is dropped only after the channel
                    // filter is removed, so a failure is retried next tick.
                    manager.removeFilter(processor, SoundEffectRegistry.LOWPASS.get());
                    filterableSound.skullLib$getFilters().remove(SoundEffectRegistry.LOWPASS.get());
                } catch (Exception e) {
                    log.error("Error removing LOWPASS from {}: {}", inst.m_7904_(), e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Clears the sound's tracked filters when it is stopped.
     */
    @Inject(method = "stop(Lnet/minecraft/client/resources/sounds/SoundInstance;)V",
            at = @At("HEAD"))
    private void onStopSoundCleanup(@NotNull SoundInstance sound, @NotNull CallbackInfo ci) {
        // Runs at the head of stop; the cast is inside the try, so a non-filterable sound only
        // produces a debug log.
        try {
            ((FilterableSound) sound).skullLib$getFilters().clear();
        } catch (Exception e) {
            log.debug("Error clearing filters on stop: {}", e.getMessage());
        }
    }
}

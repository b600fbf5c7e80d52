/*
 * Changes player behaviour while DMUtils.isHiding is true. Each tick, a BooleanWatcher is fed the
 * hiding flag: its true callback records the tick counter f_19797_, its false callback plays
 * f_11680_, and both then call m_6210_. Twenty ticks after the recorded start, a second sound,
 * f_11724_, plays if the player is still hiding. While hiding, getDimensions returns
 * DMConstants.HIDING_DIMENSION, eye height becomes 0.5 once the player is added to the world, and
 * jumping from the ground is cancelled.
 */
package github.mono.dirtymonster.mixin.server;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.DMUtils;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.common.watch.BooleanWatcher;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {

    /**
     * Holds the value of f_19797_ saved by the watcher's true callback; the ambient sound check
     * measures elapsed ticks from it.
     */
    @Unique
    private int dm_lastHidingStartTick = 0;

    /**
     * One watcher per player, kept across ticks and fed once per tick from onTick.
     */
    @Unique
    private final BooleanWatcher dm_inShellWatcher = new BooleanWatcher();

    public PlayerMixin(@NotNull EntityType<? extends LivingEntity> type, @NotNull Level level) {
        super(type, level);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    public void onTick(@NotNull CallbackInfo ci) {
        var isHiding = DMUtils.isHiding(dm_self());

        // Update the hiding status and trigger sound.
        dm_inShellWatcher.update(isHiding, new BooleanWatcher.Listener() {
            @Override
            public void onTrue() {
                dm_lastHidingStartTick = PlayerMixin.this.f_19797_;
                m_6210_();
            }
            @Override
            public void onFalse() {
                PlayerMixin.this.f_19853_.m_5594_(null,
                        PlayerMixin.this.m_20183_(),
                        SoundEvents.f_11680_,
                        SoundSource.PLAYERS,
                        1.f, 0.6f);
                PlayerMixin.this.m_6210_();
            }
        });

        // Trigger hiding ambient sound.
        if (isHiding && (this.f_19797_ - dm_lastHidingStartTick) == 20) {
            // Fires only on the tick where the difference is exactly 20: a start recorded at 100
            // gives the sound at 120.
            this.f_19853_.m_5594_(null, this.m_20183_(), SoundEvents.f_11724_, SoundSource.PLAYERS, 1.f, 0.4f);
        }
    }

    /**
     * Returns HIDING_DIMENSION for every pose while hiding, skipping the original method.
     */
    @Inject(method = "getDimensions", at = @At("HEAD"), cancellable = true)
    private void onGetDimensions(@NotNull Pose pPose, @NotNull CallbackInfoReturnable<EntityDimensions> cir) {
        if (DMUtils.isHiding(dm_self())) {
            cir.setReturnValue(DMConstants.HIDING_DIMENSION);
        }
    }

    @Inject(method = "getStandingEyeHeight", at = @At("HEAD"), cancellable = true)
    private void onGetStandingEyeHeight(@NotNull Pose pose, @NotNull EntityDimensions size, @NotNull CallbackInfoReturnable<Float> cir) {
        // The && short-circuits, so isHiding is not consulted until isAddedToWorld() is true, and
        // the original eye height is used before then.
        if (isAddedToWorld() && DMUtils.isHiding(dm_self())) {
            cir.setReturnValue(0.5F);
        }
    }

    @Inject(method = "jumpFromGround", at = @At("HEAD"), cancellable = true)
    public void onJumpFromGround(@NotNull CallbackInfo ci) {
        if (DMUtils.isHiding(dm_self())) {
            // Cancelling at HEAD skips the whole original method, so no jump happens while hiding.
            ci.cancel();
        }
    }

    @Unique
    @Contract(pure = true)
    @NotNull
    private Player dm_self() {
        return (Player) (Object) this;
    }

}

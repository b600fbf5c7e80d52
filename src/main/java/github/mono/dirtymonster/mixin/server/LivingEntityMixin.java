/*
 * Makes a living entity report itself as not pushable while DMUtils.isHiding holds for it, by
 * answering false at the start of isPushable and skipping the body; otherwise the original method
 * runs unchanged.
 */
package github.mono.dirtymonster.mixin.server;

import github.mono.dirtymonster.DMUtils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity {

    /**
     * Needed so the class compiles as a subclass of Entity, whose constructor takes these two
     * arguments.
     */
    public LivingEntityMixin(@NotNull EntityType<?> type, @NotNull Level level) {
        super(type, level);
    }

    @Inject(method = "isPushable", at = @At("HEAD"), cancellable = true)
    private void onIsPushable(@NotNull CallbackInfoReturnable<Boolean> cir) {
        if (DMUtils.isHiding(getSelf())) { cir.setReturnValue(false); }
    }

    @Unique
    @Contract(pure = true)
    @NotNull
    private LivingEntity getSelf() {
        // The Object cast lets this mixin type be cast to LivingEntity.
        return (LivingEntity) (Object) this;
    }

}

/*
 * Mixin into Entity that adds a hook at the tail of its constructor, whose body is empty, and a
 * helper returning the current instance typed as Entity.
 */
package github.mono.dirtymonster.mixin.server;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public class EntityMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    @Contract(pure = true)
    private void onInit(@NotNull EntityType<?> type, @NotNull Level level, @NotNull CallbackInfo ci) { }

    @Unique
    @Contract(pure = true)
    @NotNull
    private Entity dm_self() {
        // Going through Object lets the compiler accept the cast; at runtime this code runs inside
        // Entity itself, so the cast succeeds.
        return (Entity) (Object) this;
    }

}

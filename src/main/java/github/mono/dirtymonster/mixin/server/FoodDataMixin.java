/*
 * Multiplies two int literals inside FoodData's tick by three while DMUtils.isHiding holds for the
 * player passed to tick, and leaves them unchanged otherwise; for example 80 becomes 240 and 10
 * becomes 30.
 */
package github.mono.dirtymonster.mixin.server;

import github.mono.dirtymonster.DMUtils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(FoodData.class)
public class FoodDataMixin {

    @ModifyConstant(method = "tick", constant = @Constant(intValue = 10))
    public int modifySaturation(int original, @NotNull Player player) {
        return modifyForShell(original, player);
    }

    @ModifyConstant(method = "tick", constant = @Constant(intValue = 80))
    public int modifyHealth(int original, @NotNull Player player) {
        return modifyForShell(original, player);
    }

    @Unique
    private int modifyForShell(int value, @NotNull Player player) {
        return DMUtils.isHiding(player) ? value * 3 : value;
    }

}

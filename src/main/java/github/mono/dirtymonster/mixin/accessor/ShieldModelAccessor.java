/*
 * Mixin accessor exposing the root model part of ShieldModel, so callers can wrap it in an
 * AnimateableShieldModel, as the item renderer mixin does.
 */
package github.mono.dirtymonster.mixin.accessor;

import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@OnlyIn(Dist.CLIENT)
@Mixin(ShieldModel.class)
public interface ShieldModelAccessor {
    @Accessor("root")
    @NotNull
    ModelPart dm$root();
}

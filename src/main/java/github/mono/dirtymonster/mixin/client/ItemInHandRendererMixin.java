/*
 * In ItemInHandRenderer.tick, replaces the first float local with 1.0 each time it is stored,
 * whenever the main hand holds the morning star. Otherwise the stored value passes through
 * unchanged.
 */
package github.mono.dirtymonster.mixin.client;

import github.mono.dirtymonster.core.init.DMItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Forces the first stored float in tick() to 1.0 while the morning star is in the main hand.
 */
@OnlyIn(Dist.CLIENT)
@Mixin(ItemInHandRenderer.class)
public class ItemInHandRendererMixin {

    // ────────────────────── ACCESSORS ──────────────────────
    @Shadow
    @Final
    private Minecraft f_109299_;

    // ────────────────────── METHODS ──────────────────────
    @ModifyVariable(
            method = "tick",
            at = @At(value = "STORE"),
            ordinal = 0
    )
    private float onTick(float value) {
        ItemStack stack = f_109299_.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        // Compares the item by identity; m_41619_ is tested first, so an empty stack never
        // matches.
        if (!stack.m_41619_() && stack.m_41720_() == DMItems.MORNING_STAR.get()) {
            // Replaces the value written to the local, so the rest of tick sees 1.0 for this call.
            return 1.0F;
        }
        return value;
    }
}

/*
 * Makes ShieldItem implement IAnimateableItem. The dm$ prefix set in @Implements is stripped, so
 * dm$getAnimator serves as the interface's getAnimator and builds a new ItemAnimator for the given
 * stack on each call.
 */
package github.mono.dirtymonster.mixin.server;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.server.anim.IAnimateableItem;
import org.reaper.skulllib.server.anim.ItemAnimator;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(ShieldItem.class)
@Implements(@Interface(iface = IAnimateableItem.class, prefix = "dm$"))
public abstract class ShieldItemMixin extends Item {

    public ShieldItemMixin(@NotNull Item.Properties props) {
        super(props);
    }

    @NotNull
    public ItemAnimator dm$getAnimator(@NotNull ItemStack stack) {
        return new ItemAnimator(stack);
    }

}

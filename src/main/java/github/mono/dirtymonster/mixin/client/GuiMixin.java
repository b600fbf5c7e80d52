/*
 * Client-only mixin targeting Gui; it declares no members and adds no injections.
 */
package github.mono.dirtymonster.mixin.client;

import net.minecraft.client.gui.Gui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;

@OnlyIn(Dist.CLIENT)
@Mixin(Gui.class)
public abstract class GuiMixin {
}

/*
 * Ties ShellArmorModel to AbstractArmorRenderer. The caller's layer supplier and the
 * ShellArmorModel::new constructor reference both go to the superclass, and this class adds no
 * methods of its own.
 */
package github.mono.dirtymonster.client.render.armor;

import github.mono.dirtymonster.client.model.armor.ShellArmorModel;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.render.armor.AbstractArmorRenderer;

@OnlyIn(Dist.CLIENT)
public final class ShellArmorRenderer extends AbstractArmorRenderer<ShellArmorModel> {

    /**
     * @param layer supplies the layer definition for the armor model
     */
    public ShellArmorRenderer(@NotNull Supplier<LayerDefinition> layer) {
        super(layer, ShellArmorModel::new);
    }
}

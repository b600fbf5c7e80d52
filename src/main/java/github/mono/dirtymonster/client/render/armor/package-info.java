/**
 * Marks the armor render package client-only and its fields non-null by default.
 */
@OnlyIn(Dist.CLIENT)
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.client.render.armor;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

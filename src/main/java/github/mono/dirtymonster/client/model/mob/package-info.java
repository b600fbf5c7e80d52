/**
 * Marks the whole package client-only and its fields non-null by default.
 */
@OnlyIn(Dist.CLIENT)
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.client.model.mob;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

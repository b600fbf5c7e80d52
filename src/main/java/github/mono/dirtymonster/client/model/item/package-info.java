/**
 * Marks item model code as client-only, with fields non-null by default.
 */
@FieldsAreNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.mono.dirtymonster.client.model.item;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

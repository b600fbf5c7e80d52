/**
 * Marks entity model code as client-only, with fields non-null by default.
 */
@OnlyIn(Dist.CLIENT)
@FieldsAreNonnullByDefault
package github.mono.dirtymonster.client.model.entity;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Marks every class in this package as client-side only through the package annotation.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.dirtymonster.client.sound;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

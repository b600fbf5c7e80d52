/**
 * Marks this whole package as present on the client side only.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.dirtymonster.client.render.light;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

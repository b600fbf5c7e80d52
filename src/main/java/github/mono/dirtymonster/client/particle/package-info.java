/**
 * Marks every type in this client particle package as client-only.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.dirtymonster.client.particle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

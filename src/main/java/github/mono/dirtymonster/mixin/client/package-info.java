/**
 * Marks every class in the client mixin package client-only.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.dirtymonster.mixin.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Every type in this package is client-only.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.dirtymonster.client.render.entity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

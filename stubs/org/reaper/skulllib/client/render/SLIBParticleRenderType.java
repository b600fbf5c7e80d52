// Working replacement for org.reaper.skulllib's SLIBParticleRenderType, written from this mod's calls.
package org.reaper.skulllib.client.render;

import net.minecraft.client.particle.ParticleRenderType;

public final class SLIBParticleRenderType {
    public static final ParticleRenderType TRANSLUCENT_NO_DEPTH_WRITE = new ParticleRenderType.Named("TRANSLUCENT_NO_DEPTH_WRITE");
    private SLIBParticleRenderType() {}
}

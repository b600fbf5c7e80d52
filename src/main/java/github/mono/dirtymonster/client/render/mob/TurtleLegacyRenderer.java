/*
 * Renders the legacy turtle with its own model and one fixed texture, passing 1.5 as the shadow
 * radius and adding no extra layers.
 */
package github.mono.dirtymonster.client.render.mob;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.client.model.mob.TurtleLegacyModel;
import github.mono.dirtymonster.server.entity.content.mob.TurtleLegacy;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class TurtleLegacyRenderer extends MobRenderer<TurtleLegacy, TurtleLegacyModel> {

	/**
	 * Resolved once when the renderer is constructed, not on each frame.
	 */
	private final ResourceLocation TURTLE_LOCATION = DMConstants.RESOURCE.entity("turtle/legacy/turtle_legacy");

	public TurtleLegacyRenderer(EntityRendererProvider.@NotNull Context ctx) {
		super(ctx, new TurtleLegacyModel(), 1.5F);
	}

	@Contract(pure = true)
	@Override
	public @NotNull ResourceLocation m_5478_(@NotNull TurtleLegacy mob) {
		// The same texture is returned for every mob whatever its state.
		return TURTLE_LOCATION;
	}
}

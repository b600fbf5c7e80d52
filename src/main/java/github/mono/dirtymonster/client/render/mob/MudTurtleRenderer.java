/*
 * Renders the mud turtle mob from a base texture plus three layers: a cracked-shell overlay picked
 * from the synced shell health, a glowing-eyes layer, and a mud-skin overlay whose alpha eases
 * toward the HIDE flag. Each render call first sets f_114477_ from whichever dig animation is
 * playing. It then writes world-space data back onto the mob, namely the two nostril positions and
 * a sampled set of shell surface points, so mob.nostrils and mob.shellPoints hold values from the
 * latest rendered frame. The shell part's visibility follows SHELL, and the model pass is skipped
 * entirely while buriedAnim is current.
 */
package github.mono.dirtymonster.client.render.mob;

import com.mojang.blaze3d.vertex.PoseStack;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.ShellCrack;
import github.mono.dirtymonster.client.model.mob.MudTurtleModel;
import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.model.ModelUtils;
import org.reaper.skulllib.client.render.RenderUtil;
import org.reaper.skulllib.client.render.layer.GlowingEyesLayer;
import org.reaper.skulllib.math.interpolation.Interpolation;
import org.reaper.skulllib.server.anim.MobAnimator;

@OnlyIn(Dist.CLIENT)
public final class MudTurtleRenderer extends MobRenderer<MudTurtle, MudTurtleModel> {

	private final ResourceLocation MUD_TURTLE_LOCATION = DMConstants.RESOURCE.entity("turtle/mud_turtle");
	/**
	 * Built once per renderer from the covered-mud texture and reused by the mud layer on every
	 * frame.
	 */
	private final RenderType MUD_SKIN = RenderType.m_110473_(DMConstants.RESOURCE.entity("turtle/layer/covered_mud_turtle"));

	public MudTurtleRenderer(EntityRendererProvider.@NotNull Context ctx) {
		super(ctx, new MudTurtleModel(), 1.5F);
		m_115326_(new RenderLayer<>(this) {
			@Override
			public void m_6494_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int light, @NotNull MudTurtle mob,
					float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

				// No overlay when m_20145_ is true or the mob has no shell, so the crack stage is
				// only resolved for shelled mobs.
				if (mob.m_20145_() || !MudTurtle.SHELL.get(mob))
					return;

				float shellHealth = MudTurtle.SHELL_HEALTH.get(mob);
				// SHELL_HEALTH is resolved against MAX_SHELL_HEALTH into a crack stage.
				ShellCrack crackStage = ShellCrack.FLOAT_RESOLVER.apply(shellHealth, (float) DMConstants.MAX_SHELL_HEALTH);
				ResourceLocation shellTexture = crackStage.getEntityTexture();

				// A stage of NONE, or one without a texture, leaves the base texture alone with no
				// second pass.
				if (crackStage == ShellCrack.NONE || shellTexture == null)
					return;

				// Draws the same model a second time with the crack texture, untinted and fully
				// opaque, over the base pass.
				m_117386_().m_7695_(matrix,
						buffer.m_6299_(m_117386_().m_103119_(shellTexture)),
						light, OverlayTexture.f_118083_,
						1.0F, 1.0F, 1.0F, 1.0F);
			}
		});
		// Eye glow comes from GlowingEyesLayer with the mob-specific eye texture and a speed of
		// 0.1.
		m_115326_(new GlowingEyesLayer<>(this, DMConstants.RESOURCE.entity("turtle/layer/mud_turtle_eyes")).setSpeed(0.1F));

		this.m_115326_(new RenderLayer<>(this) {
			@Override
			public void m_6494_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int light, @NotNull MudTurtle mob,
					float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// A negative alpha means not yet initialised: snap to the target instead of fading
				mob.mudAlpha = (mob.mudAlpha < 0) ? (MudTurtle.HIDE.get(mob) ? 1 : 0) :
						Interpolation.LINEAR.interpolate(mob.mudAlpha, MudTurtle.HIDE.get(mob) ? 1 : 0, 0.01F);
				// mudAlpha is updated before this check, so the fade keeps moving even on frames
				// where the skin is not drawn. The step is taken once per render call, so how fast
				// it fades depends on frame rate.
				if (mob.m_20145_()) {
					return;
				}
				// The mud skin is drawn on every frame, including at alpha 0, with only its alpha
				// varying.
				m_117386_().m_7695_(matrix,
						buffer.m_6299_(MUD_SKIN),
						light, OverlayTexture.f_118083_,
						1.0F, 1.0F, 1.0F, mob.mudAlpha);
			}
		});
	}

	@Contract(pure = true)
	@Override
	public @NotNull ResourceLocation m_5478_(@NotNull MudTurtle mob) {
		return MUD_TURTLE_LOCATION;
	}

	@Override
	public void m_7392_(@NotNull MudTurtle mob, float entityYaw, float partialTick, @NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int packedLight) {
		MobAnimator<MudTurtle> animator = mob.getAnimator();
		// Fade the shadow in while surfacing, out while digging down
		if (animator.isPlaying(mob.digUpAnim.getName()) || animator.isPlaying(mob.emergeAnim.getName())) {
			// The value is snapped to exactly 1.5 once it is within 0.01 so the easing settles
			// instead of creeping toward it. The 1.5 matches the value passed to super in the
			// constructor.
			f_114477_ = Math.abs(f_114477_ - 1.5F) < 0.01F ? 1.5F :
					Interpolation.LINEAR.interpolate(f_114477_, 1.5F, 0.07F);
		} else if (animator.isPlaying(mob.digDownAnim.getName())) {
			// When the value is below 0.01 it is clamped to 0 for the same reason.
			f_114477_ = f_114477_ < 0.01F ? 0 : Interpolation.LINEAR.interpolate(f_114477_, 0, 0.07F);
		} else {
			// With no dig animation playing there is no fade: the value is 0 while BURIED or HIDE
			// holds, otherwise 1.5.
			f_114477_ = MudTurtle.BURIED.get(mob) || MudTurtle.HIDE.get(mob) ? 0 : 1.5F;
		}

		// Store nostril world positions on the mob for later use
		ModelPart[] nostrils = new ModelPart[]{this.f_115290_.nostril1, this.f_115290_.nostril2};
		// Each nostril is resolved through the chain root, turtle, neck, head, upper, then the
		// nostril itself, in that order. mob.nostrils needs at least two slots.
		for (int i = 0; i < nostrils.length; i++) {
			Vec3 nostrilPos = ModelUtils.getWorldPosFromPart(mob, partialTick, null, List.of(this.f_115290_.root, this.f_115290_.turtle,
					this.f_115290_.neck, this.f_115290_.head, this.f_115290_.upper, nostrils[i]));
			mob.nostrils[i] = nostrilPos;
		}

		// Rebuild the entity transform to sample world-space points on the shell surface
		PoseStack stack = new PoseStack();
		// A fresh PoseStack starts at the world origin, so the sampled points come out in world
		// space rather than relative to the camera-based matrix passed in.
		Vec3 interpolatedPosition = RenderUtil.getInterpolatedPosition(mob, partialTick);
		stack.m_85837_(interpolatedPosition.f_82479_, interpolatedPosition.f_82480_, interpolatedPosition.f_82481_);
		// The order matters here: translate, rotate via m_7523_ using body yaw interpolated
		// between f_20884_ and f_20883_, flip with the -1,-1,1 scale, apply m_7546_, then drop by
		// 1.501. Reordering these steps would move the sampled points off the drawn shell.
		this.m_7523_(mob, stack, this.m_6930_(mob, partialTick), Mth.m_14189_(partialTick, mob.f_20884_, mob.f_20883_), partialTick);
		stack.m_85841_(-1, -1, 1);
		this.m_7546_(mob, stack, partialTick);
		stack.m_252880_(0.0F, -1.501F, 0.0F);
		// Pushed here and popped after sampling; the push and pop must stay paired.
		stack.m_85836_();

		// Applies each part's transform from the model root down to body, so the shell points are
		// sampled in the body's frame.
		ModelUtils.getModelPartChain(f_115290_.m_142109_(), f_115290_.body).forEach(bodyPart -> bodyPart.m_104299_(stack));

		List<Vec3> shellPoints = new ArrayList<>();
		ModelUtils.forEachSurfacePoint(stack, f_115290_.shell, 5.0F, vector3f -> shellPoints.add(new Vec3(vector3f.x, vector3f.y, vector3f.z)));
		// Replaced wholesale each frame rather than appended, so old points never accumulate.
		mob.shellPoints = shellPoints.toArray(new Vec3[0]);
		stack.m_85849_();

		// Set before super renders so the base pass hides the shell part when the mob has none.
		f_115290_.shell.f_104207_ = MudTurtle.SHELL.get(mob);

		// While buriedAnim is current neither the model nor any layer is drawn, but the shadow,
		// nostril and shell data above are still updated.
		if (!mob.getAnimator().isCurrent(mob.buriedAnim))
			super.m_7392_(mob, entityYaw, partialTick, matrix, buffer, packedLight);
	}
}

/*
 * Draws the Mud projectile with one MudModel built in the constructor. m_7392_ turns the pose by
 * the entity's yaw and pitch, lifts it, and renders the model into a buffer chosen from the
 * texture that m_5478_ returns. That texture is the same MUD_LOCATION for every Mud.
 */
package github.mono.dirtymonster.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.client.model.entity.MudModel;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class MudRenderer extends EntityRenderer<Mud> {

    /**
     * An instance field, so each renderer resolves the mud texture path once, when it is
     * constructed.
     */
    private final ResourceLocation MUD_LOCATION = DMConstants.RESOURCE.entity("mud/mud");
    private final MudModel model;

    public MudRenderer(EntityRendererProvider.@NotNull Context ctx) {
        super(ctx);
        this.model = new MudModel();
    }

    @Override
    public void m_7392_(@NotNull Mud entity, float entityYaw, float partialTicks,
                        @NotNull PoseStack ps, @NotNull MultiBufferSource buffer,
                        int packedLight) {
        // Paired with m_85849_ at the end, so the rotations and offset in between are confined to
        // this draw.
        ps.m_85836_();

        float yaw = Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_());
        ps.m_252781_(Axis.f_252436_.m_252977_(yaw - 180.0F)); // Flip 180

        float pitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
        ps.m_252781_(Axis.f_252529_.m_252977_(pitch)); // Tilt up/down (respect pitch)

        // Applied after both rotations, so the 0.3 lift follows the entity's orientation rather
        // than a fixed world axis.
        ps.m_85837_(0.0D, 0.3F, 0.0D);

        VertexConsumer buf = buffer.m_6299_(model.m_103119_(this.m_5478_(entity)));
        model.m_7695_(ps, buf, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        ps.m_85849_();
    }

    @Contract(pure = true)
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Mud entity) {
        return MUD_LOCATION;
    }
}

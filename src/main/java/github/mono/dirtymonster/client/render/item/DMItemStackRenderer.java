/*
 * Renders animated items as a morning star model. Nothing is drawn for items that are not
 * IAnimateableItem, or when there is no client player. m_108829_ fetches the stack's ItemAnimator
 * and picks a pose offset from the display context and from whether strike_shield_fp is playing.
 * It runs per-stack chain physics unless a shield strike plays, blends animation layers only for
 * the local player's own held stack, and then draws through foilBuffer. Chain state sits in a
 * WeakHashMap, so an entry can be dropped once its stack is no longer strongly reachable.
 */
package github.mono.dirtymonster.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.client.model.item.ChainPhysics;
import github.mono.dirtymonster.client.model.item.MorningStarModel;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;
import org.reaper.skulllib.client.anim.ItemAnimBlend;
import org.reaper.skulllib.client.model.ModelUtils;
import org.reaper.skulllib.server.anim.BaseItemAnimation;
import org.reaper.skulllib.server.anim.IAnimateableItem;
import org.reaper.skulllib.server.anim.ItemAnimContext;
import org.reaper.skulllib.server.anim.ItemAnimator;
import org.reaper.skulllib.server.anim.ItemAnimatorManager;

@OnlyIn(Dist.CLIENT)
public final class DMItemStackRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Shared instance. Its constructor reads from Minecraft.m_91087_(), so that call runs when
     * this class is first initialized.
     */
    public static final DMItemStackRenderer INSTANCE = new DMItemStackRenderer();
    private final ResourceLocation MORNING_STAR_LOCATION
            = DMConstants.RESOURCE.png("item/morning_star_in_hand");
    private final MorningStarModel morningStar;
    /**
     * Holds one ChainPhysics per ItemStack object, created on that stack's first render.
     */
    private final Map<ItemStack, ChainPhysics> chainStates = new WeakHashMap<>();

    public DMItemStackRenderer() {
        super(
                Minecraft.m_91087_().m_167982_(),
                Minecraft.m_91087_().m_167973_()
        );
        this.morningStar = new MorningStarModel();
    }

    @Override
    public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext ctx,
                          @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer,
                          int packedLight, int packedOverlay) {

        boolean isInHand = ctx == ItemDisplayContext.THIRD_PERSON_LEFT_HAND
                || ctx == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND
                || ctx == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                || ctx == ItemDisplayContext.FIRST_PERSON_LEFT_HAND;

        if (!(stack.m_41720_() instanceof IAnimateableItem)) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;

        if (player == null) return;

        // Uses reference comparison, so a different ItemStack with equal contents does not count
        // as held.
        boolean isPlayerHolding = player.m_21205_() == stack || player.m_21206_() == stack;

        // In third-person contexts, a stack the local player is not holding gets a null chain
        // target. In every other case the chain follows the local player.
        LivingEntity chainTarget = player;
        if ((ctx == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND
                || ctx == ItemDisplayContext.THIRD_PERSON_LEFT_HAND)
                && !isPlayerHolding) {
            chainTarget = null;
        }

        LivingEntity currentEntity = null;
        if (mc.f_91074_ != null && isPlayerHolding) {
            currentEntity = mc.f_91074_;
        }

        ItemAnimator anim = ItemAnimatorManager.getOrCreateAnimator(stack, player);
        // Read before setContext. It drives both the first-person offsets and the pause of the
        // chain physics.
        boolean strikeShieldFPIsPlaying = anim.getByName("strike_shield_fp").isPlaying();

        anim.setContext(ItemAnimContext.from(ctx));

        float ticks = mc.m_91296_();
        poseStack.m_85836_();

        // Example: first-person right hand with strike_shield_fp playing translates by (0.9, 1.1,
        // 0.4), and the first-person left hand uses x 0.4 instead. Contexts where m_269069_() is
        // false always use (0.5, 1.7, 0.8).
        if (ctx.m_269069_()) {
            Vector3f offset;
            if (ctx == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
                offset = new Vector3f(
                        0.4F, // mirror left hand
                        !strikeShieldFPIsPlaying ? 1.7F : 1.1F,
                        !strikeShieldFPIsPlaying ? 0.3F : 0.4F
                );
            } else {
                offset = new Vector3f(
                        0.9F,
                        !strikeShieldFPIsPlaying ? 1.7F : 1.1F,
                        !strikeShieldFPIsPlaying ? 0.3F : 0.4F
                );
            }
            poseStack.m_252880_(offset.x, offset.y, offset.z);
        } else {
            poseStack.m_252880_(0.5F, 1.7F, 0.8F);
        }

        poseStack.m_252781_(Axis.f_252529_.m_252977_(-180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));

        // Done before the chain and animation transforms, so both build on the state resetPoses
        // leaves.
        ModelUtils.resetPoses(morningStar);

        ChainPhysics chain = chainStates.computeIfAbsent(stack, k -> new ChainPhysics());

        BaseItemAnimation attack = (BaseItemAnimation) anim.getByName("attack");

        // Chain physics pauses while either strike_shield animation plays. The second update flag
        // is true only in the first five ticks of a playing attack: tick 3 gives true, tick 5
        // gives false.
        if (!strikeShieldFPIsPlaying && !anim.getByName("strike_shield_tp").isPlaying()) {
            chain.update(chainTarget, attack.isPlaying() && attack.getTick() < 5);
            chain.applyTransforms(morningStar, ticks);
        }

        // Layers are blended only when the local player holds this exact stack and the context is
        // a hand or m_269069_() is true. Each layer key is then blended in turn with the same
        // ticks.
        if (currentEntity != null && (isInHand || ctx.m_269069_())) {
            anim.getLayers().keySet().forEach(layer -> {
                ItemAnimBlend.INSTANCE.applyBlended(
                        morningStar,
                        anim,
                        ticks,
                        50L,
                        layer);
            });
        }

        VertexConsumer vb = foilBuffer(stack, buffer, MORNING_STAR_LOCATION);
        morningStar.m_7695_(
                poseStack, vb, packedLight, packedOverlay,
                1, 1, 1, 1);
        poseStack.m_85849_();
    }

    /**
     * Builds the buffer for the given texture and passes the stack's m_41790_() value, so the
     * result can differ per stack. It is public, so other renderers can reuse it.
     */
    public @NotNull VertexConsumer foilBuffer(@NotNull ItemStack stack,
                                              @NotNull MultiBufferSource buffer,
                                              @NotNull ResourceLocation texture) {
        return ItemRenderer.m_115184_(buffer, RenderType.m_110431_(texture), true, stack.m_41790_());
    }
}

/*
 * Poses the shield model during morning star strike animations by hooking renderByItem just before
 * the shield's handle part is fetched, so pose-stack changes carry into the rest of that method.
 * Each matching render wraps the shield root in an AnimateableShieldModel and resets its poses.
 * With the morning star in the offhand, it blends the item animator's strike_shield_fp animation
 * in first- and third-person contexts. A separate check on the player animator's strike_shield
 * adds a third-person offset and keeps it for 200 ms after playback stops, using one end-time
 * field shared by every call on this renderer instance.
 */
package github.mono.dirtymonster.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.mono.dirtymonster.client.model.item.AnimateableShieldModel;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.mixin.accessor.ShieldModelAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.anim.ItemAnimBlend;
import org.reaper.skulllib.client.model.ModelUtils;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.ItemAnimContext;
import org.reaper.skulllib.server.anim.ItemAnimator;
import org.reaper.skulllib.server.anim.ItemAnimatorManager;
import org.reaper.skulllib.server.anim.PlayerAnimator;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies morning star strike animations to the vanilla shield model in renderByItem().
 */
@OnlyIn(Dist.CLIENT)
@Mixin(BlockEntityWithoutLevelRenderer.class)
public abstract class BlockEntityWithoutLevelRendererMixin {

    /**
     * Shadow of the renderer's ShieldModel; only its root is read, through ShieldModelAccessor.
     */
    @Shadow private ShieldModel f_108823_;

    /**
     * Client instance captured once when the renderer is constructed; its f_91074_ field is
     * re-read on every call.
     */
    @Unique private final Minecraft mc = Minecraft.m_91087_();
    /**
     * Wall-clock end of the 200 ms hold window in milliseconds, where 0 means no window is open;
     * it is shared by every context and shield this instance renders.
     */
    @Unique private long dm$renderEndTime = 0L;

    /**
     * Poses the shield for the strike animation while the morning star is in the offhand,
     * in first-person and third-person display contexts.
     */
    @Inject(
        method = "renderByItem",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/model/ShieldModel;handle()Lnet/minecraft/client/model/geom/ModelPart;")
    )
    private void onRenderByItem(@NotNull ItemStack stack,
                                 @NotNull ItemDisplayContext ctx,
                                 @NotNull PoseStack matrix,
                                 @NotNull MultiBufferSource buffer,
                                 int light,
                                 int overlay,
                                 @NotNull CallbackInfo ci) {
        // Check display context: first-person or third-person
        boolean isFirstPerson = ctx == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || ctx == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;
        // Other contexts skip the blended animation and the third-person offset, but still run the
        // hold-window bookkeeping below.
        boolean isThirdPerson = ctx == ItemDisplayContext.THIRD_PERSON_LEFT_HAND || ctx == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;

        // Only stacks matching Items.f_42740_ are posed, and only when mc.f_91074_ is present,
        // since both animators below are read from it.
        if (stack.m_150930_(Items.f_42740_) && mc.f_91074_ != null) {
            // A fresh wrapper is built on each call and reset before any branch runs, so the reset
            // happens even on frames where no animation is applied.
            final AnimateableShieldModel model = new AnimateableShieldModel(((ShieldModelAccessor) f_108823_).dm$root());
            ModelUtils.resetPoses(model);

            // Only when the morning star is in the offhand
            final ItemStack itemInOffHand = mc.f_91074_.m_21120_(InteractionHand.OFF_HAND);
            if (itemInOffHand.m_150930_(DMItems.MORNING_STAR.get())) {
                // First-person or third-person: apply item animation
                if (isFirstPerson || isThirdPerson) {
                    // The animator comes from ItemAnimatorManager, keyed on the offhand stack and
                    // the player; the cast below assumes strike_shield_fp is a BaseAnimation.
                    ItemAnimator animator = ItemAnimatorManager.getOrCreateAnimator(itemInOffHand, mc.f_91074_);
                    // The tick test keeps posing a stopped animation mid-way: with a 20-tick
                    // duration, tick 10 still blends, while ticks 0 and 20 do not.
                    BaseAnimation anim = (BaseAnimation) animator.getByName("strike_shield_fp");
                    // Render animation if playing OR if its tick is still inside the animation's duration
                    if (anim.isPlaying() || (anim.getTick() > 0 && anim.getTick() < anim.getDurationTicks())) {
                        // Set before applyBlended on every frame, since one animator serves both
                        // first- and third-person renders.
                        animator.setContext(ItemAnimContext.from(ctx));
                        // Move and rotate the shield into the first-person strike pose
                        if (isFirstPerson) {
                            // First-person only: translate by (-0.8, 0.7, -0.2), then rotate -90°
                            // about Axis.f_252529_ and -90° about Axis.f_252403_, so the rotations
                            // act in the translated frame.
                            matrix.m_252880_(-0.8f, 0.7f, -0.2f);
                            matrix.m_252781_(Axis.f_252529_.m_252977_(-90f));
                            matrix.m_252781_(Axis.f_252403_.m_252977_(-90f));
                        }
                        // Blends onto the freshly reset model after the pose-stack moves, so the
                        // part poses and the stack offset combine.
                        ItemAnimBlend.INSTANCE.applyBlended(model, animator, mc.m_91296_(), 80, 0);
                    }
                }

                // Keep the pose for 200 ms after the strike animation stops playing
                final PlayerAnimator animator = (PlayerAnimator) ((IAnimateable) mc.f_91074_).getAnimator();
                // Uses the player animator's strike_shield, which is separate from the item
                // animator's strike_shield_fp, and runs for every context once the offhand check
                // passes.
                BaseAnimation anim = (BaseAnimation) animator.getByName("strike_shield");
                // While the animation is playing, any pending hold window is cancelled so that it
                // re-arms from the next stop.
                if (anim.isPlaying()) {
                    dm$renderEndTime = 0L;
                } else if (anim.getTick() > 0 && dm$renderEndTime == 0L){
                    // On the first frame after a stop with a nonzero tick, the window opens:
                    // stopping at time T keeps the offset until T+200 ms.
                    dm$renderEndTime = System.currentTimeMillis() + 200L;
                }
                // && binds tighter than ||, so this reads: playing, or a window is open and has
                // not yet expired.
                if (anim.isPlaying() || dm$renderEndTime > 0L && System.currentTimeMillis() < dm$renderEndTime){
                    // The offset applies only in third-person contexts, though the window is
                    // tracked for all of them.
                    if(isThirdPerson){
                        // Third-person: shift the shield and turn it to face forward
                        matrix.m_252880_(0.2f, 0f, 0.15f);
                        // Shifts by (0.2, 0, 0.15) and rotates -90° about Axis.f_252436_.
                        matrix.m_252781_(Axis.f_252436_.m_252977_(-90f));
                    }
                }else {
                    // Once the window has expired, clearing the end time and zeroing the tick
                    // stops the else-if above from reopening it next frame; this also runs every
                    // frame while nothing is playing.
                    dm$renderEndTime = 0L;
                    anim.setTick(0);
                }
            }
        }
    }
}

/*
 * Drives the client side of the shell chest item and of the morning star. A double press of a key
 * toggles the hiding flag, which is then sent to the server. While DMUtils.isHiding is true,
 * movement input is cleared, some interactions are blocked and the camera is forced to first
 * person. The shell model, camera, arms and a point light are animated from the shared
 * DMClientProxy.SHELL_ANIMATOR. The camera, level-stage and hand handlers each call updateState
 * with the hiding flag and the body yaw before they read its progress. The nested mod-bus class
 * creates ShellModel.SHELL_MODEL and sets up the Light GBuffer that the level-stage light pass
 * relies on.
 */
package github.mono.dirtymonster.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.mono.dirtymonster.DMUtils;
import github.mono.dirtymonster.DirtyMonster;
import github.mono.dirtymonster.ShellCrack;
import github.mono.dirtymonster.client.DMClientProxy;
import github.mono.dirtymonster.client.model.item.ShellModel;
import github.mono.dirtymonster.client.render.light.Light;
import github.mono.dirtymonster.core.init.DMEnchantments;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.core.init.DMPlayerAnimations;
import github.mono.dirtymonster.io.network.packet.ToggleShellPacket;
import github.mono.dirtymonster.math.ShellMath;
import github.mono.dirtymonster.server.item.MorningStarItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;
import org.reaper.skulllib.client.render.RenderUtil;
import org.reaper.skulllib.client.render.gl.framebuffer.FBOAttachment;
import org.reaper.skulllib.client.render.gl.framebuffer.GBuffer;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.IAnimateableItem;
import org.reaper.skulllib.server.anim.ItemAnimator;
import org.reaper.skulllib.server.anim.ItemAnimatorManager;
import org.reaper.skulllib.server.anim.PlayerAnimator;
import org.reaper.skulllib.server.tag.ExtendedCompoundTag;
import org.reaper.skulllib.server.tag.IEntityData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "dirtymonster", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class DMClientEvents {
    private static final Logger log = LoggerFactory.getLogger(DMClientEvents.class);
    /**
     * Fetched once when the class loads; every handler on the Forge bus reads the player, options
     * and camera through this one reference.
     */
    static final Minecraft mc = Minecraft.m_91087_();
    
    /**
     * Runs at LOW priority, so handlers with higher priority see the event first. When the chest
     * slot holds the shell and the player is hiding, it cancels the normal player render and draws
     * the shell model in its place.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlayerRenderPre(RenderPlayerEvent.@NotNull Pre event) {
        Player player = event.getEntity();
        PoseStack matrix = event.getPoseStack();
        MultiBufferSource buffer = event.getMultiBufferSource();
        ShellModel model = null;
        
        // === shell model ===
        model = ShellModel.SHELL_MODEL;
        
        // === check and render shell ===
        ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
        // SHELL_MODEL is only assigned in ModEvents.onAddLayers, so the null check skips shell
        // drawing until renderer layers have been added.
        if(!stack.m_41619_() && stack.m_41720_() == DMItems.SHELL.get() && model != null) {
            // check if hide in shell
            if(DMUtils.isHiding(player)) {
                try {
                    // Cancelled before drawing so the regular body never appears under the shell.
                    // This holds even when no texture is found below, which leaves nothing drawn
                    // for the player that frame.
                    event.setCanceled(true);
                    
                    matrix.m_85836_();
                    {
                        // Turns the model 180 degrees about Axis.f_252529_ and then offsets it by
                        // -1.5 on Y in the turned frame. Both steps happen inside the pushed pose,
                        // so they affect only the shell.
                        matrix.m_252781_(Axis.f_252529_.m_252977_(180.0F));
                        matrix.m_252880_(0.0F, -1.5F, 0.0F);
                        // Get shell texture
                        ShellCrack cracker = ShellCrack.STACK_RESOLVER.apply(stack);  // Stack -> Cracker
                        // STACK_RESOLVER maps the shell stack to its crack state, and that state
                        // picks the texture, so the shell drawn here can differ from stack to
                        // stack.
                        ResourceLocation tex = cracker.getShellTexture();             // Cracker -> Texture
                        if (tex != null) {
                            model.m_7695_(
                                matrix,
                                buffer.m_6299_(model.m_103119_(tex)),
                                event.getPackedLight(),
                                OverlayTexture.f_118083_,
                                1.0F, 1.0F, 1.0F, 1.0F
                            );
                        }
                    }
                    // Paired with m_85836_ above; the two must stay balanced so later renderers of
                    // this frame start from the pose they expect.
                    matrix.m_85849_();
                } catch(Throwable th) {
                    // Any failure while drawing becomes a crash report titled "Error rendering
                    // model" instead of being logged and skipped.
                    throw new ReportedException(CrashReport.m_127521_(th, "Error rendering model"));
                }
            }
        }
    }
    
    /**
     * Toggles hiding when the key bound to mc.f_91066_.f_92090_ is pressed twice quickly. Each
     * guard returns early, so a press is counted only when a player exists, mc.f_91080_ is unset,
     * both ground checks on the player pass and the shell is worn.
     */
    @SubscribeEvent
    public static void onInputKey(InputEvent.@NotNull Key event) {
        Player player = mc.f_91074_;
        if (player == null || mc.f_91080_ != null) return;
        
        // Only while on the ground with vertical collision
        if (!player.m_20096_() || !player.f_19863_) return;
        
        ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
        if (stack.m_41619_() || stack.m_41720_() != DMItems.SHELL.get()) return;
        
        // Check animation progress
        float progress = DMClientProxy.SHELL_ANIMATOR.calcProgress();
        // While hiding, presses are ignored until the hide animation reaches progress 1, so
        // unhiding cannot begin mid-animation. When not hiding, progress is not consulted.
        if (DMUtils.isHiding(player) && progress < 1.0f) return;
        
        // Handle shift key double-press for shell toggle
        if (event.getKey() == mc.f_91066_.f_92090_.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
            // Only GLFW_PRESS actions count, so held-key repeats neither toggle nor refresh the
            // stored time.
            long currentTime = System.currentTimeMillis();
            
            // Example: presses at 1000 ms and 1250 ms differ by 250, which is under 300, so the
            // second press toggles. Presses 400 ms apart only store the newer time.
            if (currentTime - DMClientProxy.lastShiftPressTime < 300) { // double press within 300ms
                // The hiding flag in the player's mod entity data is flipped locally, and the same
                // new value is sent to the server in ToggleShellPacket.
                ExtendedCompoundTag tag = ((IEntityData)player).getModEntityData();
                boolean toggle = !tag.m_128471_("DMIsHidingInShell");
                tag.m_128379_("DMIsHidingInShell", toggle);
                DirtyMonster.NETWORK.sendToServer(new ToggleShellPacket(toggle));
                // Resetting to 0 makes a third quick press start a new pair instead of toggling
                // straight back.
                DMClientProxy.lastShiftPressTime = 0;
            } else {
                DMClientProxy.lastShiftPressTime = currentTime;
            }
        }
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.@NotNull ClientTickEvent event) {
        Player player = mc.f_91074_;
        if (player == null || mc.m_91104_() || mc.m_91288_() != player) return;
        
        ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
        // Works only in the END phase and only while the shell is worn. If the shell leaves the
        // chest slot, the return here comes before the restore branch, so the saved camera type
        // stays stored until the shell is worn again.
        if (stack.m_41619_() || stack.m_41720_() != DMItems.SHELL.get() || event.phase != TickEvent.Phase.END) return;
        
        // Handle perspective changes
        if (DMUtils.isHiding(player)) {
            // savedCameraType holds the camera type from before hiding, and null means nothing is
            // saved. It is set only once, so the forced first-person value is never saved over the
            // player's choice.
            if (DMClientProxy.savedCameraType == null) {
                DMClientProxy.savedCameraType = mc.f_91066_.m_92176_();
            }
            // Set on every tick while hiding, so switching the camera type has no lasting effect
            // until hiding ends.
            mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        } else if (DMClientProxy.savedCameraType != null) {
            // Restores the camera type once and then clears the field, so a later hide saves the
            // camera type again.
            mc.f_91066_.m_92157_(DMClientProxy.savedCameraType);
            DMClientProxy.savedCameraType = null;
        }
    }
    
    /**
     * HIGHEST priority with receiveCanceled means this decision is made first and applies even if
     * another handler already cancelled the event. The outcome is expressed through two flags:
     * cancel and swing.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
    public static void onInteractionKeyMappingTriggered(InputEvent.@NotNull InteractionKeyMappingTriggered event) {
        // === state control ===
        boolean cancel = false;
        // Swing defaults to true, so a cancelled action still swings the arm unless a branch below
        // clears it.
        boolean swing = true;
        
        // === prepare ===
        if(mc.f_91074_ != null) {
            // === check off hand animator ===
            ItemStack offHandStack = mc.f_91074_.m_21120_(InteractionHand.OFF_HAND);
            // An animator is only fetched for an off-hand item that implements IAnimateableItem.
            // Otherwise it stays null, which turns off both the strike_shield_fp check and the
            // shield animation below.
            ItemAnimator offAnimator = (!offHandStack.m_41619_() && offHandStack.m_41720_() instanceof IAnimateableItem) ?
                    ItemAnimatorManager.getOrCreateAnimator(offHandStack, mc.f_91074_) : null;
            // === check conditions ===
            if(((IEntityData)mc.f_91074_).getModEntityData().m_128451_("DMItemUseDisableTicks") > 0 && event.isUseItem()
            || DMUtils.isHiding(mc.f_91074_) && (event.isAttack() || event.isPickBlock())
            || (offAnimator != null && offAnimator.getByName("strike_shield_fp").isPlaying())) {
                // Reached in three cases, since && binds tighter than ||: a use action while
                // DMItemUseDisableTicks is above 0, an attack or pick-block action while hiding,
                // or strike_shield_fp still playing on the off-hand animator.
                cancel = true;
                swing = false;
            } else {
                // === check player hands ===
                for (InteractionHand hand : InteractionHand.values()) {
                    // Both hands are checked in enum order, and a later branch never resets
                    // cancel, so one match is enough to cancel the action.
                    ItemStack stack = mc.f_91074_.m_21120_(hand);
                    if(!stack.m_41619_()) {
                        // === morning star logic ===
                        if(event.isAttack() && hand == InteractionHand.MAIN_HAND && stack.m_150930_(DMItems.MORNING_STAR.get())) {
                            // A main-hand morning-star attack plays its own "attack" animation and
                            // cancels the vanilla attack, but the hand still swings.
                            if(stack.m_41720_() instanceof IAnimateableItem) {
                                ItemAnimatorManager.getOrCreateAnimator(stack, mc.f_91074_).play("attack");
                            }
                            cancel = true;
                            swing = true;
                        } else
                        // === shield logic ===
                        if(event.isUseItem() && hand == InteractionHand.OFF_HAND && stack.m_41720_() instanceof MorningStarItem
                        && stack.getEnchantmentLevel(DMEnchantments.SCARING.get()) > 0
                        && mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42740_)) {
                            ItemCooldowns cooldowns = mc.f_91074_.m_36335_();
                            // The animations start only if neither the off-hand morning star nor
                            // the main-hand item is on cooldown. In either case the use is
                            // cancelled without a swing, as set after this block.
                            if(!cooldowns.m_41519_(stack.m_41720_())
                            && !cooldowns.m_41519_(mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND).m_41720_())) {
                                // Start strike shield animation for off-hand
                                if(offAnimator != null) {
                                    // Both the first-person and the third-person strike clips
                                    // start on the off-hand animator. Alongside them,
                                    // STRIKE_SHIELD_ANIM is built for and played on the player's
                                    // own animator.
                                    String[] animNames = new String[]{"strike_shield_fp", "strike_shield_tp"};
                                    for (String anim : animNames) {
                                        offAnimator.play(anim);
                                    }
                                    PlayerAnimator animator = (PlayerAnimator)((IAnimateable)mc.f_91074_).getAnimator();
                                    animator.play(DMPlayerAnimations.STRIKE_SHIELD_ANIM.apply(animator));
                                }
                                cancel = true;
                            }
                            cancel = true;
                            swing = false;
                        }
                    }
                }
            }
            
            // === intervent all operations ===
            if(cancel) event.setCanceled(true);
            // Swing is changed only when false, so an action that is not cancelled keeps whatever
            // swing state other handlers set.
            if(!swing) event.setSwingHand(false);
        }
    }
    
    @SubscribeEvent
    public static void onMovementInputUpdate(@NotNull MovementInputUpdateEvent event) {
        // Overwrites the computed Input after the movement update while hiding: all the listed
        // boolean fields become false and both numeric fields become 0, so held keys do not move
        // the player.
        if(mc.f_91074_ != null && DMUtils.isHiding(mc.f_91074_)) {
            Input input = event.getInput();
            input.f_108568_ = false;
            input.f_108569_ = false;
            input.f_108570_ = false;
            input.f_108571_ = false;
            input.f_108567_ = 0;
            input.f_108566_ = 0;
            input.f_108572_ = false;
        }
    }
    
    /**
     * Runs last at LOWEST priority. It acts only in first person, and only when the camera entity
     * is the local player, since the shell and light are placed relative to that player.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderLevelStage(@NotNull RenderLevelStageEvent event) {
        Player player = mc.f_91074_;
        if (player == null || mc.f_91066_.m_92176_() != CameraType.FIRST_PERSON || mc.m_91288_() != player) 
            return;
        
        float partialTick = event.getPartialTick();
        
        // Light pass
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
            // The light pass runs on every AFTER_WEATHER stage: begin, optional queueing, flush
            // with the event's projection matrix, then end. A light is only queued while hiding or
            // unhiding.
            Light light = Light.getInstance();
            light.beginLightPass();
            
            // Add a light at the shell position
            if (DMUtils.isHiding(player) || DMClientProxy.SHELL_ANIMATOR.isUnhiding()) {
                // Without the shell or its crack state no light is queued, but the pass is still
                // flushed and ended below.
                ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
                
                if (!stack.m_41619_() && stack.m_41720_() == DMItems.SHELL.get()) {
                    ShellCrack cracker = ShellCrack.STACK_RESOLVER.apply(stack);
                    if (cracker != null && ShellModel.SHELL_MODEL != null) {
                        // Builds the shell's world position from the interpolated player position
                        // and the negated interpolated body yaw. 0.017453292 converts degrees to
                        // radians.
                        Matrix4f matrix = new Matrix4f();
                        matrix.translate(
                            (float)RenderUtil.getInterpolatedPosition(player, partialTick).f_82479_, 
                            (float)RenderUtil.getInterpolatedPosition(player, partialTick).f_82480_, 
                            (float)RenderUtil.getInterpolatedPosition(player, partialTick).f_82481_
                        );
                        matrix.rotateY(-ShellMath.calcBodyYaw(partialTick, player.f_20884_, player.f_20883_) * 0.017453292F);
                        
                        float progress = DMClientProxy.SHELL_ANIMATOR.calcProgress();
                        // Unhiding plays 1 - progress backwards. Hiding uses a damped bounce 1 -
                        // e^(-3.5t)*|cos(2.5πt)| with t = calcShellAnimT(progress): t=0 gives 0,
                        // t=0.2 gives 1, t=0.4 gives about 0.753, t=0.6 gives 1, t=0.8 about 0.878
                        // and t=1 about 1. The same formula appears in the AFTER_ENTITIES branch;
                        // the two must match so the light stays with the drawn shell.
                        float animT = DMClientProxy.SHELL_ANIMATOR.isUnhiding() ? 
                            1.0F - progress : 
                            1.0F - (float)Math.exp(-3.5F * ShellMath.calcShellAnimT(progress)) * 
                            (float)Math.abs(Math.cos(ShellMath.calcShellAnimT(progress) * Math.PI * 2.5));
                        
                        // The Y and Z offsets are applied after the yaw rotation, so they are
                        // measured in the player's rotated frame.
                        matrix.translate(0, ShellMath.calcShellY(animT), ShellMath.calcShellZ(animT));
                        Vector3f pos = new Vector3f();
                        // Transforming the origin yields the translated and rotated shell position
                        // in world coordinates, which becomes the light's position.
                        matrix.transformPosition(pos);
                        light.addLightToQueue(pos.x(), pos.y(), pos.z(), 7.5f, 0.0f, 0.0f, 0.0f);
                    }
                }
            }
            
            light.flushAndRenderLights(event.getProjectionMatrix());
            light.endLightPass();
        }
        // Handle shell model rendering
        else if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            // Update shell animator state
            DMClientProxy.SHELL_ANIMATOR.updateState(DMUtils.isHiding(player), player.f_20883_);
            
            // Only render if in middle of animation
            if (DMClientProxy.SHELL_ANIMATOR.isWasHiding() || DMClientProxy.SHELL_ANIMATOR.isUnhiding()) {
                // The shell is drawn only while the animator reports wasHiding or unhiding. The
                // returns below exit the whole handler, which is safe because this is its last
                // branch.
                ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
                if (stack.m_41619_() || stack.m_41720_() != DMItems.SHELL.get()) return;
                 
                // Get shell crack state
                ShellCrack cracker = ShellCrack.STACK_RESOLVER.apply(stack);
                if (cracker == null || cracker.getShellTexture() == null || ShellModel.SHELL_MODEL == null) return;
                
                // Render the shell model
                PoseStack matrix = event.getPoseStack();
                matrix.m_85836_();
                
                // Subtracting the camera position makes the translation camera-relative. The
                // following rotation uses getStartYaw, so the model keeps the yaw captured by the
                // animator, while the light pass follows the live body yaw.
                matrix.m_252880_(
                    (float)(RenderUtil.getInterpolatedPosition(player, partialTick).f_82479_ - event.getCamera().m_90583_().f_82479_), 
                    (float)(RenderUtil.getInterpolatedPosition(player, partialTick).f_82480_ - event.getCamera().m_90583_().f_82480_), 
                    (float)(RenderUtil.getInterpolatedPosition(player, partialTick).f_82481_ - event.getCamera().m_90583_().f_82481_)
                );
                
                // Apply rotations
                matrix.m_252781_(new Quaternionf().rotateY(-DMClientProxy.SHELL_ANIMATOR.getStartYaw() * 0.017453292F));
                
                // Apply animation transformations
                float progress = DMClientProxy.SHELL_ANIMATOR.calcProgress();
                float animT = DMClientProxy.SHELL_ANIMATOR.isUnhiding() ? 
                    1.0F - progress : 
                    1.0F - (float)Math.exp(-3.5F * ShellMath.calcShellAnimT(progress)) * 
                    (float)Math.abs(Math.cos(ShellMath.calcShellAnimT(progress) * Math.PI * 2.5));
                
                matrix.m_252880_(0, ShellMath.calcShellY(animT), ShellMath.calcShellZ(animT));
                
                // After the pitch from animT, a rotation of π about Z turns the model over; the
                // rotateY(0) call adds no rotation.
                matrix.m_252781_(new Quaternionf()
                    .rotateX(ShellMath.calcShellPitch(animT) * 0.017453292F)
                    .rotateZ(3.1415927F)
                    .rotateY(0)
                );
                
                // Render the shell model
                ShellModel.SHELL_MODEL.m_7695_(
                    matrix,
                    RenderUtil.getVertexBuilder(RenderType.m_110458_(cracker.getShellTexture())),
                    15728880, 
                    OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F, 1.0F
                );
                
                // Closes the m_85836_ above so the level pose stack is unchanged for later stages.
                matrix.m_85849_();
            }
        }
    }
    
    /**
     * Runs last so its pitch, roll, yaw and camera position override those set by other handlers.
     * While hiding it pins the camera height and tilts the view; while unhiding it raises the
     * camera back toward standing eye height.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onComputeCameraAngles(ViewportEvent.@NotNull ComputeCameraAngles event) {
        // === prepare ===
        var player = mc.f_91074_;
        if(player != null) {
            // === set up values ===
            final float partialTick = (float) event.getPartialTick();
            boolean lockedYaw = false;
            
            DMClientProxy.SHELL_ANIMATOR.updateState(DMUtils.isHiding(player), player.f_20883_);
            // === play hiding animation ===
            if(DMClientProxy.SHELL_ANIMATOR.isWasHiding()) {
                final float progress = DMClientProxy.SHELL_ANIMATOR.calcProgress();
                final float smoothProgress = ShellMath.calcSmoothProgress(progress);
                // Lock camera height offset once at animation start
                if (!DMClientProxy.SHELL_ANIMATOR.isHasLockedY()) {
                    // Stored once per hide animation as camera Y minus player Y. The hasLockedY
                    // flag keeps later frames from overwriting the height captured at the start.
                    DMClientProxy.SHELL_ANIMATOR.setLockedY((float)(event.getCamera().m_90583_().f_82480_ - player.m_20186_()));
                    DMClientProxy.SHELL_ANIMATOR.setHasLockedY(true);
                }
                
                // === up state ===
                // Lock yaw while animation is in progress
                if (progress < 1.0F) {
                    // Yaw is eased toward the target only until progress reaches 1; after that,
                    // the player turns freely while still hiding.
                    lockedYaw = true;
                }
                
                event.setRoll(ShellMath.calcCamRoll(progress, smoothProgress, event.getRoll()));
                
                // The pitch goes to the event and also to the player through m_146926_, not only
                // to the camera.
                float targetPitch = ShellMath.calcSmootherstepPitch(progress);
                event.setPitch(targetPitch);
                player.m_146926_(targetPitch);
                
                // Use cached camera height during animation
                event.getCamera().m_90584_(
                    event.getCamera().m_90583_().f_82479_,
                    ShellMath.calcCamY(player.f_19791_, player.m_20186_(), partialTick, DMClientProxy.SHELL_ANIMATOR.getLockedY(), smoothProgress),
                    event.getCamera().m_90583_().f_82481_
                );
            } else if (DMClientProxy.SHELL_ANIMATOR.isUnhiding()) {
                // In the unhiding branch the pitch is set on the event alone. The camera height is
                // computed from the standing-pose eye height, not from the height locked while
                // hiding.
                float progress = DMClientProxy.SHELL_ANIMATOR.calcProgress();
                
                float targetPitch = ShellMath.calcSmootherstepPitch(progress);
                event.setPitch(targetPitch);
                
                // Get player's eye height for the standing pose
                float eyeHeight = player.m_20236_(Pose.STANDING);
                event.getCamera().m_90584_(
                    event.getCamera().m_90583_().f_82479_,
                    ShellMath.calcUnhideCamY(player.f_19791_, player.m_20186_(), partialTick, progress, eyeHeight), 
                    event.getCamera().m_90583_().f_82481_
                );
                
                // On the frame the unhide animation completes, the flag is cleared and the yaw is
                // eased one last time.
                if (progress >= 1.0F) {
                    DMClientProxy.SHELL_ANIMATOR.setUnhiding(false);
                    lockedYaw = true;
                }
            }
            
            // === yaw lock ===
            if(lockedYaw) {
                // Mth.m_14189_ combines the current yaw and getTargetYaw with factor 0.02. The
                // result is written to both player yaw setters and to the event, so the camera and
                // the body agree.
                float yaw = Mth.m_14189_(0.02F, player.m_146908_(), DMClientProxy.SHELL_ANIMATOR.getTargetYaw());
                player.m_146922_(yaw);
                player.m_5616_(yaw);
                event.setYaw(yaw);
            }
        }
    }
    
    /**
     * Draws both bare arms folding during hide and unhide, but only on the MAIN_HAND event, so
     * they are drawn once per frame. It then shifts the pose stack down by time*2.5 without a
     * push, and since the event is not cancelled, the vanilla hand rendering for either hand uses
     * that shifted pose.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderHand(@NotNull RenderHandEvent event) {
        // === extract data ===
        LocalPlayer player = mc.f_91074_;
        PoseStack matrix = event.getPoseStack();
        
        // === render hiding in shell animation ===
        if(player != null) {
            // Update shell animator state
            DMClientProxy.SHELL_ANIMATOR.updateState(DMUtils.isHiding(player), player.f_20883_);
            
            // Only render if in middle of animation
            if (DMClientProxy.SHELL_ANIMATOR.isWasHiding() || DMClientProxy.SHELL_ANIMATOR.isUnhiding()) {
                // For hiding, progress is multiplied by 1.35, bounded by Mth.m_14036_ with 0 and
                // 1, then raised to 0.85. Progress 0.5 gives 0.675^0.85 ≈ 0.716, and the value
                // reaches 1 at progress ≈ 0.741. For unhiding it is simply 1 - progress.
                float time = !DMClientProxy.SHELL_ANIMATOR.isUnhiding() ? 
                    (float) Math.pow(Mth.m_14036_(DMClientProxy.SHELL_ANIMATOR.calcProgress() * 1.35F, 0, 1), 0.85f) :
                    1.0F - DMClientProxy.SHELL_ANIMATOR.calcProgress();
                        
                // === handle main arm ===
                if(event.getHand() == InteractionHand.MAIN_HAND) {
                    Optional<PlayerRenderer> rendererOptional = RenderUtil.getRenderer(player, PlayerRenderer.class);
                    if (rendererOptional.isPresent()) {
                        int light = event.getPackedLight();
                        
                        // Right arm
                        matrix.m_85836_();
                            matrix.m_166856_();
                            // The right arm sits at x 0.85 and the left at -0.85, with the Y and Z
                            // rotations mirrored. While unhiding, time*1.5 is added to Y.
                            matrix.m_252880_(0.85F, ShellMath.calcHandY(time) + (DMClientProxy.SHELL_ANIMATOR.isUnhiding() ? time * 1.5f : 0.0F), ShellMath.calcHandZ(time));
                            matrix.m_252781_(Axis.f_252529_.m_252977_(ShellMath.calcHandRotX(time)));
                            matrix.m_252781_(Axis.f_252436_.m_252977_(-ShellMath.calcHandRotY(time)));
                            matrix.m_252781_(Axis.f_252403_.m_252977_(ShellMath.calcHandRotZ(time)));
                            RenderSystem.setShaderTexture(0, player.m_108560_());
                            // Shader colour is set only before the right arm, so it still applies
                            // when the left arm is drawn.
                            RenderSystem.setShaderColor(ShellMath.calcHandColor(time), ShellMath.calcHandColor(time), ShellMath.calcHandColor(time), 1.0F);
                            rendererOptional.get().m_117770_(
                                matrix, 
                                RenderUtil.BUFFER_SOURCE, 
                                light, 
                                player
                            );
                        matrix.m_85849_();
                        
                        // Left arm
                        matrix.m_85836_();
                            matrix.m_166856_();
                            matrix.m_252880_(-0.85F, ShellMath.calcHandY(time) + (DMClientProxy.SHELL_ANIMATOR.isUnhiding() ? time * 1.5f : 0.0F), ShellMath.calcHandZ(time));
                            matrix.m_252781_(Axis.f_252529_.m_252977_(ShellMath.calcHandRotX(time)));
                            matrix.m_252781_(Axis.f_252436_.m_252977_(ShellMath.calcHandRotY(time)));
                            matrix.m_252781_(Axis.f_252403_.m_252977_(-ShellMath.calcHandRotZ(time)));
                            RenderSystem.setShaderTexture(0, player.m_108560_());
                            rendererOptional.get().m_117813_(
                                matrix, 
                                RenderUtil.BUFFER_SOURCE,
                                light, 
                                player
                            );
                        matrix.m_85849_();
                        // Resets the shader colour after both arms; skipping this would tint
                        // whatever is rendered next.
                        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
                // Apply additional transformations
                matrix.m_252880_(
                    0.0F, 
                    -time * 2.5F, 
                    0.0F
                );
            }
        }
    }
    
    // === deny utility class creation ===
    private DMClientEvents() {
        // Throws so the handler class, which holds only static methods, is never instantiated,
        // even by reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
    
    // === RESOURCES ===
    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = "dirtymonster", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    private static final class ModEvents {
        static final Minecraft mc = Minecraft.m_91087_();
        /**
         * Runs on the mod bus at LOWEST priority. It creates the shared shell model and adds a
         * layer to every player skin renderer.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void onAddLayers(EntityRenderersEvent.@NotNull AddLayers event) {
            // Until this runs, SHELL_MODEL stays null, and the Forge-bus handlers skip shell
            // drawing.
            ShellModel.SHELL_MODEL = new ShellModel();
            
            for(String skin : event.getSkins()) {
                LivingEntityRenderer<?, ?> livingRenderer = event.getSkin(skin);
                
                if(livingRenderer instanceof PlayerRenderer renderer) {
                    // The added layer's render method has an empty body, so it draws nothing for
                    // any player.
                    renderer.m_115326_(new RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>(renderer) {
                        @Override
                        public void m_6494_(
                            @NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int light,
                            @NotNull AbstractClientPlayer player, float limbSwing,
                            float limbSwingAmount, float partialTick, float ageInTicks,
                            float headYaw, float headPitch
                        ) {
                            // Renders nothing
                        }
                    });
                }
            }
        }
        
        @SubscribeEvent
        public static void onRegisterReloadListeners(@NotNull RegisterClientReloadListenersEvent event) {
            Window window = mc.m_91268_();
            // Runs on each client resource reload. It reads the current window size, builds a
            // GBuffer with four attachments at indices 0 to 3, and passes it to Light.init, which
            // the AFTER_WEATHER light pass depends on.
            event.registerReloadListener((ResourceManagerReloadListener) manager -> {
                try {
                    List<FBOAttachment> attachments = new ArrayList<>();
                    attachments.add(FBOAttachment.of(FBOAttachment.Layout.RGBA8, 0));
                    attachments.add(FBOAttachment.of(FBOAttachment.Layout.RGBA16F, 1));
                    attachments.add(FBOAttachment.of(FBOAttachment.Layout.RGBA32F, 2));
                    attachments.add(FBOAttachment.of(FBOAttachment.Layout.RGBA8, 3));
                    Light.getInstance().init(new GBuffer(
                            window.m_85441_(),
                            window.m_85442_(),
                            true,
                            attachments
                    ));
                } catch (Exception e) {
                    // The stack trace is printed here because the RuntimeException thrown next
                    // carries only a fixed message, not the original exception.
                    e.printStackTrace();
                    throw new RuntimeException("Failed to load light");
                }
            });
        }
        
        // === deny utility class creation ===
        private ModEvents() {
            // Blocks instantiation of the mod-bus holder in the same way as the outer class.
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }
    }
}

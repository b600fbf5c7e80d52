/*
 * Server-side Forge event handlers that run the mod's fear, shell and mud mechanics through
 * per-entity tags held in IEntityData. Fear is a DMFearTicks counter: onLivingTick spends it and
 * sends the mob away from the player stored in DMFearSourceUUID, onLivingTargetChange drops new
 * targets while it is positive, and onLivingHurt zeroes it. The chest-slot SHELL item deflects or
 * blocks selected damage types in onLivingAttack, and DMUtils.isHiding gates item use and break
 * speed. onPlayerTick counts down the mud and item-use timers, clears DMIsHidingInShell when its
 * conditions fail, toggles the mud speed modifier and syncs the tag to the client each tick.
 */
package github.mono.dirtymonster.server.event;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.DMUtils;
import github.mono.dirtymonster.DirtyMonster;
import github.mono.dirtymonster.ShellCrack;
import github.mono.dirtymonster.core.init.DMCriteriaTriggers;
import github.mono.dirtymonster.core.init.DMDamageTypes;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.io.network.packet.CompoundTagSyncPacket;

import java.util.Set;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.ai.util.RandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.client.camera.ShakeData;
import org.reaper.skulllib.client.camera.ShakeType;
import org.reaper.skulllib.io.network.packet.ScreenShakePacket;
import org.reaper.skulllib.server.tag.ExtendedCompoundTag;
import org.reaper.skulllib.server.tag.IEntityData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "dirtymonster", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class DMServerEvents {

    private static final Logger log = LoggerFactory.getLogger(DMServerEvents.class);

    /**
     * Cancels the shield block when the damage source's living entity has the morning star in the
     * stack from m_21205_, so that hit is not stopped by the shield; a non-living or absent source
     * leaves the block alone.
     */
    @SubscribeEvent
    public static void onShieldBlock(@NotNull ShieldBlockEvent event) {
        if (event.getDamageSource().m_7639_() instanceof LivingEntity attacker) {
            ItemStack stack = attacker.m_21205_();
            if (!stack.m_41619_() && stack.m_41720_() == DMItems.MORNING_STAR.get()) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Runs for every living entity, but only a PathfinderMob with a positive DMFearTicks has its
     * new target replaced by null; every other case writes back the target it received, leaving it
     * unchanged.
     */
    @SubscribeEvent
    public static void onLivingTargetChange(@NotNull LivingChangeTargetEvent event) {
        LivingEntity attacker = event.getEntity(), resultTarget = event.getNewTarget();
        if (attacker instanceof PathfinderMob mob) {
            ExtendedCompoundTag tag = IEntityData.get(mob);
            // A missing key counts as not feared, so mobs never touched by the fear mechanic keep
            // their targeting.
            boolean isFeared = tag.m_128441_("DMFearTicks") && tag.m_128451_("DMFearTicks") > 0;
            resultTarget = isFeared ? null : resultTarget;
        }
        event.setNewTarget(resultTarget);
    }

    /**
     * Each tick a feared mob spends one fear tick, loses its targets, the flag set by m_21561_ and
     * three brain memory slots, and may be given a flee destination away from the player who
     * scared it.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.@NotNull LivingTickEvent event) {
        if (event.getEntity() instanceof PathfinderMob mob) {
            ExtendedCompoundTag extTag = IEntityData.get(mob);
            if (extTag.m_128441_("DMFearTicks")) {
                // fear is read before the decrement, so a value of 1 still runs this tick's flee
                // logic and leaves 0 behind; at 0 nothing here runs and the key stays in the tag.
                int fear = extTag.m_128451_("DMFearTicks");
                if (fear > 0) {
                    ((IEntityData) mob).modifyDirty(tag -> tag.m_128405_("DMFearTicks", fear - 1));
                    // Repeated on every feared tick, so anything set since the previous tick is
                    // cleared again for as long as the counter lasts.
                    mob.m_6710_(null);
                    mob.m_6703_(null);
                    mob.m_21561_(false);
                    Brain<?> brain = mob.m_6274_();
                    brain.m_21936_(MemoryModuleType.f_26372_);
                    brain.m_21936_(MemoryModuleType.f_26370_);
                    brain.m_21936_(MemoryModuleType.f_26326_);
                    // A destination is only chosen when a source UUID is stored and m_26571_ on
                    // the m_21573_ object returns true; without the key the mob still drops
                    // targets but gets no destination.
                    if (extTag.m_128441_("DMFearSourceUUID") && mob.m_21573_().m_26571_()) {
                         // UUID.fromString throws IllegalArgumentException on a malformed stored
                         // string; a null player result skips fleeing for this tick.
                         Player threat = mob.f_19853_.m_46003_(UUID.fromString(extTag.m_128461_("DMFearSourceUUID")));
                         if (threat != null) {
                             Vec3 threatPos = threat.m_20182_();
                             Vec3 fleeVec = mob.m_20182_().m_82546_(threatPos);
                             boolean restricted = GoalUtils.m_148442_(mob, 24);
                             Vec3 pos = null;
                             boolean found = false;
                             // Try progressively shorter flee distances away from the threat
                             for (int dist = 48; dist >= 24 && !found; dist -= 8) {
                                 // The loop tries 48, 40, 32 and 24 in turn and stops at the first
                                 // non-null position; currentDist copies the loop variable because
                                 // the lambda needs an effectively final value.
                                 int currentDist = dist;
                                 pos = RandomPos.m_148542_(mob, () -> {
                                     // Only the x and z parts of fleeVec are passed, so the height
                                     // difference to the player does not steer the candidate
                                     // direction.
                                     BlockPos targetDir = RandomPos.m_217855_(mob.m_217043_(), currentDist, 10, 0, fleeVec.f_82479_, fleeVec.f_82481_, 1.5707963705062866);
                                     BlockPos moved = null;
                                     if (targetDir != null) {
                                         // A null at either step makes the supplier return null,
                                         // which the surrounding m_148542_ call receives as a
                                         // failed candidate.
                                         moved = LandRandomPos.m_148513_(mob, currentDist, restricted, targetDir);
                                         if (moved != null) {
                                             moved = LandRandomPos.m_148518_(mob, moved);
                                         }
                                     }
                                     return moved;
                                 });
                                 if (pos != null) found = true;
                             }
                             // If all four distances fail, a fallback with 20 and 6 is tried; it
                             // takes no direction, so the result need not lead away from the
                             // player.
                             if (pos == null) {
                                 pos = LandRandomPos.m_148488_(mob, 20, 6);
                             }
                             // When even the fallback yields null no destination is set this tick,
                             // and the search may run again next tick while fear lasts.
                             if (pos != null) {
                                 mob.m_21573_().m_26519_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 1.4F);
                             }
                         }
                    }
                }
            }
        }
    }

    /**
     * Any hurt resets an existing DMFearTicks to 0, so damaging a feared mob ends its fear and
     * lets onLivingTargetChange pass targets again; entities without the key get none added.
     */
    @SubscribeEvent
    public static void onLivingHurt(@NotNull LivingHurtEvent event) {
        ((IEntityData) event.getEntity()).modifyDirty(tag -> {
            if (tag.m_128441_("DMFearTicks")) {
                tag.m_128405_("DMFearTicks", 0);
            }
        });
    }

    /**
     * Only players with the SHELL in the chest slot are handled, and only for the six listed
     * damage types when the source has a living attacker. Hiding players cancel these hits and
     * deflect projectiles; others block only from behind and only when m_41519_ on m_36335_ is
     * false for the item.
     */
    @SubscribeEvent
    public static void onLivingAttack(@NotNull LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {
            Level level = player.f_19853_; BlockPos pos = player.m_20183_();
            ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
            if (!stack.m_41619_() && stack.m_41720_() == DMItems.SHELL.get()) {
                for (ResourceKey<DamageType> type : Set.of(DamageTypes.f_268566_, DamageTypes.f_268464_, DamageTypes.f_268739_, DamageTypes.f_268714_, DamageTypes.f_268534_, DMDamageTypes.MUD.key())) {
                    if (event.getSource().m_276093_(type) && event.getSource().m_7639_() instanceof LivingEntity attacker) {
                        // The crack stage is sampled before wear so it can be compared with the
                        // stage afterwards, detecting when a hit moves the shell to a later
                        // ShellCrack constant.
                        ShellCrack before = ShellCrack.STACK_RESOLVER.apply(stack);
                        if (DMUtils.isHiding(player)) {
                            if (event.getSource().m_7640_() instanceof Projectile projectile) {
                                Vec3 center = player.m_20191_().m_82399_();
                                Vec3 bounceDir = projectile.m_20182_().m_82546_(center).m_82541_();
                                // Worked example: a bounceDir of (1, 0, 0) gives (0.35, 0.25, 0);
                                // the y part is never below 0.25, so deflected projectiles always
                                // get an upward component.
                                Vec3 dir = new Vec3(bounceDir.f_82479_ * 0.35F, Math.abs(bounceDir.f_82480_) * 0.2F + 0.25F, bounceDir.f_82481_ * 0.35F);
                                if (projectile instanceof AbstractArrow) {
                                    // Arrows get the reverse direction scaled tenfold, so (0.35,
                                    // 0.25, 0) becomes (-3.5, -2.5, 0).
                                    dir = dir.m_82490_(-10);
                                }
                                projectile.m_20256_(dir);
                                double horizDist = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
                                // Yaw and pitch are derived from the new motion with m_14136_,
                                // converted from radians to degrees by 180/π, and are also copied
                                // into f_19859_ and f_19860_ so all rotation fields agree.
                                float yaw = (float) (Mth.m_14136_(dir.f_82479_, dir.f_82481_) * (180F / (float) Math.PI));
                                float pitch = (float) (Mth.m_14136_(dir.f_82480_, horizDist) * (180F / (float) Math.PI));
                                projectile.m_146922_(yaw);
                                projectile.m_146926_(pitch);
                                projectile.f_19859_ = yaw;
                                projectile.f_19860_ = pitch;
                                projectile.f_19812_ = true;
                            }

                            // Cancelling stops the whole attack, so a hiding player takes no
                            // damage from these types whether or not a projectile was involved.
                            event.setCanceled(true);
                            level.m_5594_(null, pos, SoundEvents.f_12346_, SoundSource.PLAYERS, 1, Mth.m_216267_(player.m_217043_(), 0.4F, 0.7F));
                            // Wear is a third of the attack amount truncated to int, so a 7-point
                            // hit costs 2 and any hit under 3 costs 0.
                            stack.m_41622_((int) (event.getAmount() / 3), player, p -> p.m_21166_(EquipmentSlot.CHEST));
                            ShellCrack after = ShellCrack.STACK_RESOLVER.apply(stack);
                            // Shake and sound only fire when this hit moved the shell to a later
                            // crack stage, not on every hit.
                            if (after.ordinal() > before.ordinal()) {
                                SkullLIB.NETWORK.sendToClient(player, new ScreenShakePacket(new ShakeData(ShakeType.RANDOM).setFrequency(0.3F).setTicks(25).setIntensity(0.3F).setFadeOut(20)));
                                level.m_5594_(null, pos, SoundEvents.f_12601_, SoundSource.PLAYERS, 1, Mth.m_216267_(player.m_217043_(), 0.5F, 0.85F));
                            }
                        } else {
                            // After a block the item is passed to m_41524_ with 30, and this check
                            // is the matching guard before the next block.
                            if (!player.m_36335_().m_41519_(stack.m_41720_())) {
                                // f_20883_ is taken in degrees; bodyDir is the horizontal unit
                                // vector (-sin, 0, cos) of that angle, so 0 degrees gives (0, 0,
                                // 1).
                                float yaw = (float) Math.toRadians(player.f_20883_);
                                Vec3 bodyDir = new Vec3(-Math.sin(yaw), 0, Math.cos(yaw)).m_82541_();
                                Vec3 dirToAttacker = attacker.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                                // The y part is dropped and the vector renormalised, so the height
                                // difference to the attacker does not affect the angle test.
                                dirToAttacker = new Vec3(dirToAttacker.f_82479_, 0, dirToAttacker.f_82481_).m_82541_();
                                // Block only attacks coming from behind the player's body
                                if (bodyDir.m_82526_(dirToAttacker) < Math.cos(Math.toRadians(120))) {
                                    // The threshold is cos 120° = -0.5: an attacker straight
                                    // behind gives a dot of -1 and is blocked, one at the side
                                    // gives 0 and is not, so only a 120° wide arc behind the body
                                    // blocks.
                                    event.setCanceled(true);
                                    level.m_5594_(null, pos, SoundEvents.f_12346_, SoundSource.PLAYERS, 1, Mth.m_216267_(player.m_217043_(), 0.8F, 1.1F));
                                    // Wear here is half the amount passed through m_14167_, with 1
                                    // and 20 as bounds given to m_14045_.
                                    stack.m_41622_(Mth.m_14045_(Mth.m_14167_(event.getAmount() / 2F), 1, 20), player, p -> p.m_21166_(EquipmentSlot.CHEST));
                                    player.m_36335_().m_41524_(stack.m_41720_(), 30);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Grants EQUIP_SHELL only when the chest slot goes from an empty stack to the SHELL; swapping
     * another chest item for the shell does not fire it.
     */
    @SubscribeEvent
    public static void onLivingEquipmentChange(@NotNull LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player && event.getSlot() == EquipmentSlot.CHEST) {
            ItemStack to = event.getTo();
            if (event.getFrom().m_41619_() && !to.m_41619_() && to.m_41720_() == DMItems.SHELL.get()) {
                DMCriteriaTriggers.EQUIP_SHELL.trigger((ServerPlayer) player);
            }
        }
    }

    /**
     * While hiding, right-clicking a non-empty stack is cancelled when PotionUtils.m_43579_ yields
     * Potions.f_43598_ and the item is not an InstrumentItem; stacks for which m_41614_ is true
     * are exempt.
     */
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.@NotNull RightClickItem event) {
        Player player = event.getEntity();
        if (DMUtils.isHiding(player)) {
            ItemStack stack = event.getItemStack();
            if (!stack.m_41619_() && !stack.m_41614_()) {
                Potion potion = PotionUtils.m_43579_(stack);
                if (potion == Potions.f_43598_ && !(stack.m_41720_() instanceof InstrumentItem)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.@NotNull PlayerTickEvent event) {
        Player player = event.player;
        // Only the END phase runs, so every timer below moves once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            IEntityData data = (IEntityData) player;
            data.modifyDirty(tag -> {
                if (tag.m_128441_("DMItemUseDisableTicks")) {
                    int ticks = tag.m_128451_("DMItemUseDisableTicks");
                    if (ticks > 0) {
                        tag.m_128405_("DMItemUseDisableTicks", ticks - 1);
                    }
                }
                if (tag.m_128441_("DMMuddyTicks")) {
                    int ticks = tag.m_128451_("DMMuddyTicks");
                    if (ticks > 0) {
                        tag.m_128405_("DMMuddyTicks", ticks - 1);
                    }
                }
                // Each element of DMMuddySlotsMask is its own countdown; entries stop at 0 and the
                // array is written back only when it is non-empty.
                int[] timers = tag.m_128465_("DMMuddySlotsMask");
                if (timers.length > 0) {
                    IntStream.range(0, timers.length).forEach(i -> {
                        if (timers[i] > 0) {
                            timers[i]--;
                        }
                    });
                    tag.m_128385_("DMMuddySlotsMask", timers);
                }
                // The hiding flag is forced false whenever the chest item is not the SHELL or
                // m_20096_ is false, so hiding never outlasts these conditions past the end of a
                // tick.
                if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() != DMItems.SHELL.get() || !player.m_20096_()) {
                    tag.m_128379_("DMIsHidingInShell", false);
                }
            });
            // The whole tag is sent to this player's client after every tick, keeping the client
            // copy of the timers and hiding flag current.
            DirtyMonster.NETWORK.sendToClient(player, new CompoundTagSyncPacket(player.m_19879_(), IEntityData.get(player)));
            ExtendedCompoundTag extTag = data.getModEntityData();
            AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
            if (speed != null) {
                // HasMuddySpeedUp records whether the modifier was applied, so it is added once
                // when mud starts and removed once when it ends: a positive DMMuddyTicks with the
                // flag false adds it, and a value of 0 or lower with the flag true removes it by
                // MUDDY_SPEED_MODIFIER_UUID.
                if (extTag.m_128451_("DMMuddyTicks") > 0 && !extTag.m_128471_("HasMuddySpeedUp")) {
                    data.modifyDirty(tag -> tag.m_128379_("HasMuddySpeedUp", true));
                    // Adding is skipped when m_22109_ reports the modifier already present on the
                    // attribute.
                    if (!speed.m_22109_(DMConstants.MUDDY_SPEED_MODIFIER)) {
                        speed.m_22118_(DMConstants.MUDDY_SPEED_MODIFIER);
                    }
                } else if (extTag.m_128451_("DMMuddyTicks") <= 0 && extTag.m_128471_("HasMuddySpeedUp")) {
                    data.modifyDirty(tag -> tag.m_128379_("HasMuddySpeedUp", false));
                    speed.m_22120_(DMConstants.MUDDY_SPEED_MODIFIER_UUID);
                }
            }
        }
    }

    /**
     * Clearing the hiding flag at HIGHEST priority on logout and login means a session never
     * starts hidden, and other handlers of these events see the flag already false.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLoggedOut(PlayerEvent.@NotNull PlayerLoggedOutEvent event) {
        ((IEntityData) event.getEntity()).modifyDirty(tag -> tag.m_128379_("DMIsHidingInShell", false));
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLoggedIn(PlayerEvent.@NotNull PlayerLoggedInEvent event) {
        ((IEntityData) event.getEntity()).modifyDirty(tag -> tag.m_128379_("DMIsHidingInShell", false));
    }

    /**
     * The break speed is replaced by -1F only while hiding; other players keep whatever speed
     * earlier handlers set.
     */
    @SubscribeEvent
    public static void onPlayerBreakSpeed(PlayerEvent.@NotNull BreakSpeed event) {
        if (DMUtils.isHiding(event.getEntity())) {
            event.setNewSpeed(-1F);
        }
    }

    /**
     * These handlers pass the acting entity and the event to DMConstants.CANCEL_EVENT.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.@NotNull BreakEvent event) {
        // BreakEvent exposes the actor through getPlayer rather than getEntity; all seven of these
        // handlers share one consumer, so its logic alone decides which of these actions are
        // stopped.
        DMConstants.CANCEL_EVENT.accept(event.getPlayer(), event);
    }

    @SubscribeEvent
    public static void onEntityPlace(BlockEvent.@NotNull EntityPlaceEvent event) {
        // The entity passed here may be any placer, not only a player.
        DMConstants.CANCEL_EVENT.accept(event.getEntity(), event);
    }

    @SubscribeEvent
    public static void onLivingDestroyBlock(@NotNull LivingDestroyBlockEvent event) {
        DMConstants.CANCEL_EVENT.accept(event.getEntity(), event);
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.@NotNull RightClickBlock event) {
        DMConstants.CANCEL_EVENT.accept(event.getEntity(), event);
    }

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.@NotNull LeftClickBlock event) {
        DMConstants.CANCEL_EVENT.accept(event.getEntity(), event);
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.@NotNull EntityInteract event) {
        DMConstants.CANCEL_EVENT.accept(event.getEntity(), event);
    }

    @SubscribeEvent
    public static void onEntityItemPickup(@NotNull EntityItemPickupEvent event) {
        DMConstants.CANCEL_EVENT.accept(event.getEntity(), event);
    }

    /**
     * Throwing here stops instantiation even through reflection, since every member is static.
     */
    private DMServerEvents() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}

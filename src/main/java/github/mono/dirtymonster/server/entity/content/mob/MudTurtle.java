/*
 * Runs a hostile multipart turtle mob whose behaviour is held in synced EntityTags (HIDE, SPIN,
 * SIT, SHELL, BURIED and their counters) and carried out by animation listeners that act on set
 * ticks. TurtleTasks in a MobTaskScheduler, updated from m_8107_, check those tags and the
 * animator, then start an animation or arm a counter. Listeners flip tags and chain further
 * animations: downAnim leads to spinAnim or a sit, upAnim plays a deferred roar, and digDownAnim,
 * buriedAnim and digUpAnim lead to a crush. m_6469_ sends damage through a shell with its own
 * health, which bounces projectiles, cracks and breaks into item drops. Damage reaches the body
 * only with no shell, on a head hit, as overflow from three damage types, or for types outside
 * both handled groups. m_8119_ keeps per-tick state such as counters, speed modifiers and the land
 * or water navigation, and networked particle events plus a game-event listener finish the set.
 */
package github.mono.dirtymonster.server.entity.content.mob;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.ShellCrack;
import github.mono.dirtymonster.client.ClientUtils;
import github.mono.dirtymonster.client.anim.MudTurtleAnims;
import github.mono.dirtymonster.client.sound.SpinSoundInstance;
import github.mono.dirtymonster.core.init.DMDamageTypes;
import github.mono.dirtymonster.core.init.DMGameEvents;
import github.mono.dirtymonster.core.init.DMItems;
import github.mono.dirtymonster.core.init.DMParticles;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.server.entity.ai.control.TurtleMoveControl;
import github.mono.dirtymonster.server.entity.ai.control.TurtleWaterMoveControl;
import github.mono.dirtymonster.server.entity.content.projectile.Mud;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.client.camera.ShakeData;
import org.reaper.skulllib.client.camera.ShakeType;
import org.reaper.skulllib.client.sound.SoundPlayer;
import org.reaper.skulllib.common.watch.BooleanWatcher;
import org.reaper.skulllib.core.scheduler.SLIBScheduler;
import org.reaper.skulllib.core.scheduler.TaskPriority;
import org.reaper.skulllib.core.scheduler.TaskSide;
import org.reaper.skulllib.core.scheduler.TaskThreadMode;
import org.reaper.skulllib.io.network.INetworkEntity;
import org.reaper.skulllib.io.network.SyncField;
import org.reaper.skulllib.io.network.packet.ScreenShakePacket;
import org.reaper.skulllib.math.BallisticTrajectory;
import org.reaper.skulllib.server.anim.AnimData;
import org.reaper.skulllib.server.anim.AnimationListener;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.IAnimation;
import org.reaper.skulllib.server.anim.ISyncedStepHandler;
import org.reaper.skulllib.server.anim.Loop;
import org.reaper.skulllib.server.anim.MobAnimator;
import org.reaper.skulllib.server.anim.SimpleAnimation;
import org.reaper.skulllib.server.anim.StepContext;
import org.reaper.skulllib.server.anim.WalkState;
import org.reaper.skulllib.server.anim.WalkTracker;
import org.reaper.skulllib.server.entity.EntityUtils;
import org.reaper.skulllib.server.entity.InertialNavigation;
import org.reaper.skulllib.server.entity.MobTaskScheduler;
import org.reaper.skulllib.server.entity.RandomIdleAnims;
import org.reaper.skulllib.server.entity.ai.data.Hitboxes;
import org.reaper.skulllib.server.entity.ai.goal.base.attack.AnimatableMeleeAttackGoal;
import org.reaper.skulllib.server.entity.part.IMultipartEntity;
import org.reaper.skulllib.server.entity.part.MultipartData;
import org.reaper.skulllib.server.entity.part.MultipartPart;
import org.reaper.skulllib.server.level.util.LevelUtils;
import org.reaper.skulllib.server.tag.EntityTag;
import org.reaper.skulllib.server.tag.IEntityData;
import org.reaper.skulllib.server.tag.ITagProvider;
import org.reaper.skulllib.server.tag.TagBuilder;
import org.reaper.skulllib.server.tag.TagType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MudTurtle extends Monster implements IAnimateable<MudTurtle>, ITagProvider, IMultipartEntity<MudTurtle>,
        ISyncedStepHandler, INetworkEntity {

    private static final Logger log = LoggerFactory.getLogger(MudTurtle.class);

    /**
     * HIDE marks the fully hidden state: m_6469_ refuses all damage, m_6779_ returns false, the
     * three contact overrides skip their super calls, and both emergeTask and MudBreakListener act
     * only while it is true.
     */
    public static final EntityTag<Boolean> HIDE = new EntityTag<>(MudTurtle.class,
            "Hidden", TagType.BOOLEAN);
    /**
     * SPIN is true for the whole spin attack: downAnim's onEnd sets it when SIT is false, and
     * spinAnim's play condition reads it; spinAnim clears it when SPIN_TICKS drops below zero, the
     * shell is lost or m_20069_ turns true.
     */
    public static final EntityTag<Boolean> SPIN = new EntityTag<>(MudTurtle.class,
            "Spin", TagType.BOOLEAN);
    /**
     * SPIN_TICKS is lowered once per spinAnim tick; spinAttackTask sets it to 100, and the spin
     * stops on the first tick that reads a negative value, so it runs for about 101 ticks unless
     * ended early.
     */
    public static final EntityTag<Integer> SPIN_TICKS = new EntityTag<>(MudTurtle.class,
            "SpinTicks", TagType.INTEGER);
    /**
     * SIT is set by sitTask right after downAnim starts and cleared by upTask; while it holds,
     * healTask calls m_5634_(1.0F), damage through the head part is refused and the in_shell
     * hitbox rule matches.
     */
    public static final EntityTag<Boolean> SIT = new EntityTag<>(MudTurtle.class,
            "Sit", TagType.BOOLEAN);
    /**
     * SHELL is only ever set to false in this class, when m_6469_ drains SHELL_HEALTH to zero or
     * below; the spin and sit need it true, and backstabTask needs it false.
     */
    public static final EntityTag<Boolean> SHELL = new EntityTag<>(MudTurtle.class,
            "Shell", TagType.BOOLEAN)
            .setDefaultValue(true);
    /**
     * BURIED lasts from digDownAnim's start to digUpAnim's end; during that time it shrinks the
     * hitbox, adds runModifier in m_8119_, swaps the move control and lets buriedAnim play.
     */
    public static final EntityTag<Boolean> BURIED = new EntityTag<>(MudTurtle.class,
            "Buried", TagType.BOOLEAN);
    /**
     * Starting shell health. The ShellCrack stage in m_6469_ takes MAX_SHELL_HEALTH as the maximum.
     */
    public static final EntityTag<Integer> SHELL_HEALTH = new EntityTag<>(MudTurtle.class,
            "ShellHealth", TagType.INTEGER)
            .setDefaultValue(DMConstants.MAX_SHELL_HEALTH);
    /**
     * CRUSH_TICKS is set to 40 by crushAttackTask or at the end of a backstab's dig up, and
     * m_8119_ lowers it by one per tick, never below 0; crushAnim plays while it is above zero, so
     * one crush lasts about 40 ticks.
     */
    public static final EntityTag<Integer> CRUSH_TICKS = new EntityTag<>(MudTurtle.class,
            "CrushTicks", TagType.INTEGER);
    public static final EntityTag<Boolean> HOME_POS = new EntityTag<>(MudTurtle.class,
            "HomePos", TagType.BOOLEAN);


    /**
     * nostrils holds the two positions puknulAnim uses for its smoke; null entries are skipped
     * there, and the listener also checks that the array itself is not null.
     */
    @Nullable public Vec3[] nostrils = new Vec3[2];
    /**
     * shellPoints starts empty; shell_break_particles iterates whatever positions it holds, so
     * while it stays empty no shards appear.
     */
    public Vec3[] shellPoints = new Vec3[0];

    /**
     * tasks is built in the constructor and updated on each m_8107_ call; the TurtleTasks below
     * run only through it.
     */
    public final MobTaskScheduler<MudTurtle> tasks;
    public final RandomIdleAnims<MudTurtle> randomIdleAnims = new RandomIdleAnims<>();
    private final MultipartData<MudTurtle> partData;
    private final MultipartPart<MudTurtle> head;
    /**
     * The head part sits at HEAD_NORMAL_OFFSET when out and at HEAD_RETRACTED_OFFSET when pulled
     * in; upAnim and downAnim blend between the two, and m_8107_ snaps to one of them when neither
     * plays.
     */
    private static final Vec3 HEAD_NORMAL_OFFSET = new Vec3(0, 0.2, 1.5);
    private static final Vec3 HEAD_RETRACTED_OFFSET = new Vec3(0, 0.2, 0.2);

    /**
     * inWaterWatcher feeds m_20069_ into swapNavigation from m_8119_: true selects the water setup
     * and false selects the land one.
     */
    private BooleanWatcher inWaterWatcher = new BooleanWatcher();
    /**
     * isLand mirrors which branch swapNavigation last took and is kept in step as a SyncField.
     */
    @SyncField public boolean isLand;

    public final Hitboxes hitboxes;
    /**
     * animator starts null and is built on the first getAnimator call; field lambdas and the
     * constructor reach it only through getAnimator.
     */
    @Nullable private MobAnimator<MudTurtle> animator = null;

    public final AnimData idleData = new AnimData(() -> MudTurtleAnims.IDLE);
    /**
     * idleAnim can be interrupted and is refused while HIDE is true or emergeAnim plays; several
     * tasks treat idleAnim being current as the sign that no other action is underway.
     */
    public BaseAnimation idleAnim = new SimpleAnimation("idle", idleData, Loop.CYCLE, 0, 3, 3.5F)
            .setCanInterrupt(true)
            .setPlayCondition(anim -> !HIDE.get(this) && !getAnimator()
                    .isAnyPlaying(this.emergeAnim));

    /**
     * biteTickListener builds one listener for a given attack tick; both bites pass 7, so on tick
     * 7 the bite sound plays unless m_20067_ is true, and the damage check below runs on that same
     * tick.
     */
    private final Function<Integer, AnimationListener> biteTickListener = (tickToAttack) -> new AnimationListener() {
        @Override
        public void onTick(@NotNull BaseAnimation anim, int tick) {
            MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
            if (!MudTurtle.this.m_20067_() && tick == tickToAttack) {
                SoundPlayer.at(mob).source(SoundSource.HOSTILE).pitch(0.9F, 1.1F).play(DMSounds.BITE);
            }
            if (tick == tickToAttack) {
                LivingEntity target = MudTurtle.this.m_5448_();
                // Damage lands only on the listener's given tick, where f_46443_ is false, with
                // the target within 5 blocks. The bite sound above plays on this tick too.
                if (!MudTurtle.this.f_19853_.f_46443_ && target != null && MudTurtle.this.m_20270_(target) <= 5.0F) {
                    MudTurtle.this.m_7327_(target);
                    // The vector given to m_5997_ is a quarter of the horizontal offset from the
                    // target to the turtle, with no vertical part: a turtle at x 10 and a target
                    // at x 12 give -0.5 on x, pointing back toward the turtle.
                    target.m_5997_((MudTurtle.this.m_20185_() - target.m_20185_()) * 0.25, 0.0,
                            (MudTurtle.this.m_20189_() - target.m_20189_()) * 0.25);
                    target.f_19812_ = true;
                }
            }
        }
    };
    public final AnimData biteRightData = new AnimData(() -> MudTurtleAnims.BITE_RIGHT);
    public BaseAnimation biteRightAnim = new SimpleAnimation("bite_right", biteRightData, Loop.ONCE, 3, 1, 0.7917F)
            .addListener(biteTickListener.apply(7));
    public final AnimData biteLeftData = new AnimData(() -> MudTurtleAnims.BITE_LEFT);
    public BaseAnimation biteLeftAnim = new SimpleAnimation("bite_left", biteLeftData, Loop.ONCE, 3, 1, 0.7917F)
            .addListener(biteTickListener.apply(7));

    /**
     * crushAttackTask only arms the crush by setting CRUSH_TICKS and leaves every effect to
     * crushAnim; it returns while CRUSH_TICKS is still above 0, so a running crush is never
     * re-armed early.
     */
    public TurtleTask crushAttackTask = new TurtleTask(0.7F, 60) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            LivingEntity target = MudTurtle.this.m_5448_();
            if (target == null) return;
            if (CRUSH_TICKS.get(mob) > 0) return;
            // The crush is refused unless idleAnim is current and no spin, hide, burial or other
            // move is underway; the blocking list covers the spin sequence, both dig animations
            // and both bites.
            if (!mob.getAnimator().isCurrent(MudTurtle.this.idleAnim)
                    || SPIN.get(mob) || HIDE.get(mob)
                    || mob.getAnimator().isAnyPlaying(MudTurtle.this.downAnim, MudTurtle.this.spinAnim, MudTurtle.this.upAnim,
                    MudTurtle.this.digDownAnim, MudTurtle.this.digUpAnim, MudTurtle.this.biteLeftAnim, MudTurtle.this.biteRightAnim)
                    || BURIED.get(mob)) {
                return;
            }
            float dist = MudTurtle.this.m_20270_(target);
            // The crush is armed only when the target is within 6 blocks and EntityUtils.isInFront
            // accepts it for an angle of π/2.
            if (dist <= 6.0F && EntityUtils.isInFront(mob, target, (float) (Math.PI / 2))) {
                CRUSH_TICKS.set(mob, 40);
            }
        }
    };
    public final AnimData crushData = new AnimData(() -> MudTurtleAnims.CRUSH);
    /**
     * crushAnim loops for as long as CRUSH_TICKS stays above zero, because its play condition
     * reads that tag, and other animations may interrupt it.
     */
    public BaseAnimation crushAnim = new SimpleAnimation("crush", crushData, Loop.CYCLE, 0, 1, 0.5F)
            .setCanInterrupt(true)
            .setPlayCondition(anim -> CRUSH_TICKS.get(this) > 0)
            .addListener(new AnimationListener() {
                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // Hits happen on ticks 3 and 8 of each crushAnim cycle, and each hit gathers
                    // its targets afresh, so one cycle can strike the same entity twice.
                    if (tick == 3 || tick == 8) {
                        SoundPlayer.at(mob).source(SoundSource.HOSTILE).pitch(1.1F, 1.3F).play(() -> SoundEvents.f_12317_);
                        Vec3 origin = MudTurtle.this.m_20182_()
                                .m_82520_(0, MudTurtle.this.m_20206_() * 0.5, 0);
                        // The box starts as a point at half the turtle's height, is stretched
                        // along m_20154_ scaled by 4, and is then grown by 1, 0.5 and 1 on the
                        // three axes, so it reaches about four blocks ahead.
                        AABB area = new AABB(origin, origin)
                                .m_82369_(MudTurtle.this.m_20154_().m_82490_(4.0))
                                .m_82377_(1, 0.5, 1);
                        // The filter drops the turtle itself and any entity whose class is exactly
                        // MudTurtle, along with targets failing m_6084_, passing m_5833_ or
                        // failing this turtle's m_6779_.
                        MudTurtle.this.f_19853_.m_6443_(LivingEntity.class, area, target ->
                                        target != MudTurtle.this && target.getClass() != MudTurtle.class
                                                && target.m_6084_() && !target.m_5833_()
                                                && MudTurtle.this.m_6779_(target))
                                .forEach(target -> {
                                    ((IEntityData<?>) target).modifyDirty(nbt -> nbt.m_128405_("DMItemUseDisableTicks", DMConstants.MAX_ITEM_USE_DISABLE_TICKS));
                                    // The item-use disable tag has already been written to every
                                    // gathered target, on both sides, before this check. Damage of
                                    // 3 is dealt only where f_46443_ is false, and the follow-up
                                    // steps run only if the target's m_6469_ returns true.
                                    if (!MudTurtle.this.f_19853_.f_46443_
                                            && target.m_6469_(mob.m_269291_().m_269333_(mob), 3)) {
                                        mob.m_19970_(mob, target);
                                        mob.m_21335_(target);
                                        // Only ServerPlayer targets reach the shield branch: when
                                        // the item in the m_7655_ hand is a ShieldItem and m_6117_
                                        // is true, m_5810_ is called, a sound plays, and the item
                                        // is passed with 100 to m_36335_().m_41524_.
                                        if (target instanceof ServerPlayer player) {
                                            ItemStack item = player.m_21120_(player.m_7655_());
                                            if (!item.m_41619_() && player.m_6117_() && item.m_41720_() instanceof ShieldItem) {
                                                player.m_5810_();
                                                MudTurtle.this.f_19853_.m_6263_(player, player.m_20185_(), player.m_20186_(),
                                                        player.m_20189_(), SoundEvents.f_12601_, SoundSource.PLAYERS,
                                                        1.0F, Mth.m_216267_(MudTurtle.this.f_19796_, 0.8F, 1.1F));
                                                player.m_36335_().m_41524_(item.m_41720_(), 100);
                                            }
                                        }
                                    }
                                });
                    }
                }
            });

    public final AnimData puknulData = new AnimData(() -> MudTurtleAnims.PUKPUK);
    /**
     * puknulAnim is the only animation offered to randomIdleAnims, added in the constructor with
     * 1.0F and a condition that m_20069_ is false.
     */
    public BaseAnimation puknulAnim = new SimpleAnimation("puknul", puknulData, Loop.ONCE, 1, 1, 3.7917F)
            .addListener(new AnimationListener() {
                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // The sniff sound plays on tick 20. Smoke appears only where f_46443_ is true,
                    // one puff per non-null nostril, each with a random sideways drift of up to
                    // ±0.05 and a fixed rise of 0.03.
                    if (tick == 20) {
                        SoundPlayer.at(mob).source(SoundSource.HOSTILE).play(DMSounds.SNIFF);
                        if (MudTurtle.this.f_19853_.f_46443_ && MudTurtle.this.nostrils != null) {
                            Arrays.stream(MudTurtle.this.nostrils).filter(Objects::nonNull).forEach(pos ->
                                    MudTurtle.this.f_19853_.m_7106_(DMParticles.SLIMY_SMOKE.get(),
                                            pos.f_82479_, pos.f_82480_, pos.f_82481_,
                                            (MudTurtle.this.f_19796_.m_188501_() - 0.5F) * 0.1F,
                                            0.03F,
                                            (MudTurtle.this.f_19796_.m_188501_() - 0.5F) * 0.1F));
                        }
                    }
                }
            });

    /**
     * sitTask is the resting path: where f_46443_ is false it starts downAnim and sets SIT at
     * once, so downAnim's onEnd finds SIT true and does not start a spin.
     */
    public final TurtleTask sitTask = new TurtleTask(0.6F, 100) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            // Every one of these must hold: shell intact, canMove true, lastSeenTarget already at
            // 0, m_20069_ false, no current target and no m_21188_ entity, neither SIT nor HIDE,
            // and idleAnim current.
            if (!MudTurtle.this.f_19853_.f_46443_
                    && SHELL.get(mob) && MudTurtle.this.canMove()
                    && MudTurtle.this.lastSeenTarget <= 0
                    && !MudTurtle.this.m_20069_() && MudTurtle.this.m_5448_() == null
                    && MudTurtle.this.m_21188_() == null
                    && !SIT.get(mob) && !HIDE.get(mob)
                    && MudTurtle.this.getAnimator().isCurrent(MudTurtle.this.idleAnim)) {
                MudTurtle.this.getAnimator().play(MudTurtle.this.downAnim);
                SIT.set(mob, true);
            }
        }
    };
    /**
     * upTask ends a sit as soon as there is a target or an m_21188_ entity; clearing SIT lets
     * canMove pass again once upAnim has finished.
     */
    public final TurtleTask upTask = new TurtleTask(0.6F, 10) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            if (!MudTurtle.this.f_19853_.f_46443_ && SIT.get(mob)
                    && (mob.m_5448_() != null || mob.m_21188_() != null)) {
                mob.getAnimator().play(mob.upAnim);
                SIT.set(mob, false);
            }
        }
    };
    /**
     * healTask has no side check and calls m_5634_(1.0F) on every run while SIT is true.
     */
    public final TurtleTask healTask = new TurtleTask(0.6F, 20) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            if (SIT.get(mob)) {
                MudTurtle.this.m_5634_(1.0F);
            }
        }
    };
    /**
     * lastSeenTarget is a server countdown: hasTargetWatcher sets it to 500 when the target is
     * lost and to 0 when one is gained, and m_8119_ lowers it by 1 per tick while there is no
     * target. Because sitTask needs 0, the turtle can sit no sooner than about 500 ticks after
     * losing its target.
     */
    @SyncField public int lastSeenTarget = 0;
    public BooleanWatcher hasTargetWatcher = new BooleanWatcher();

    public final AnimData sitData = new AnimData(() -> MudTurtleAnims.SIT);
    public BaseAnimation sitAnim = new SimpleAnimation("sit", sitData, Loop.CYCLE, 0, 1, 1)
            .setCanInterrupt(true)
            .setPlayCondition(anim -> SIT.get(this));

    public final AnimData upData = new AnimData(() -> MudTurtleAnims.UP);
    public BaseAnimation upAnim = new SimpleAnimation("up", upData, Loop.ONCE, 0, 0, 2.2917F)
            .addListener(new AnimationListener() {
                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // The head slides out over the first 20 ticks. delta is tick / 20 clamped to
                    // 0..1, so tick 10 gives 0.5 and a relative z of 0.85, halfway between 0.2 and
                    // 1.5; from tick 20 on the head stays fully out.
                    float delta = Mth.m_14036_((float) tick / 20.0F, 0.0F, 1.0F);
                    mob.head.getTransform().setRelativePos(HEAD_RETRACTED_OFFSET.m_165921_(HEAD_NORMAL_OFFSET, delta));
                    // The block sound plays on tick 8 only where f_46443_ is false, and on tick 13
                    // on both sides.
                    if ((!MudTurtle.this.f_19853_.f_46443_ && tick == 8) || tick == 13) {
                        MudTurtle.this.m_5496_(MudTurtle.this.f_19853_.m_8055_(MudTurtle.this.m_20097_())
                                .getSoundType(MudTurtle.this.f_19853_, MudTurtle.this.m_20097_(), mob).m_56775_(), 1.0F, 1.1F);
                    }
                }

                @Override
                public void onEnd(@NotNull BaseAnimation anim) {
                    // When upAnim ends, m_6210_ runs so the dimensions follow the changed tags,
                    // and a roar that m_6469_ deferred through pendingRoar is played now and the
                    // flag cleared.
                    MudTurtle.this.m_6210_();
                    if (MudTurtle.this.pendingRoar) {
                        MudTurtle.this.getAnimator().play(MudTurtle.this.roarAnim);
                        MudTurtle.this.pendingRoar = false;
                    }
                }
            });

    public final AnimData downData = new AnimData(() -> MudTurtleAnims.DOWN);
    public BaseAnimation downAnim = new SimpleAnimation("down", downData, Loop.ONCE, 0, 0, 2.9167F)
            .addListener(new AnimationListener() {
                @Override
                public void onStart(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // Starting the withdrawal drops any armed crush and calls f_21344_.m_26573_,
                    // m_21567_(0) and m_21564_(0) before the head pulls in.
                    CRUSH_TICKS.set(mob, 0);
                    MudTurtle.this.f_21344_.m_26573_();
                    MudTurtle.this.m_21567_(0.0F);
                    MudTurtle.this.m_21564_(0.0F);
                }

                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // The head pulls in over 30 ticks, the reverse of upAnim: tick 15 gives delta
                    // 0.5 and a relative z of 0.85, and from tick 30 on it stays fully retracted.
                    float delta = Mth.m_14036_((float) tick / 30.0F, 0.0F, 1.0F);
                    mob.head.getTransform().setRelativePos(HEAD_NORMAL_OFFSET.m_165921_(HEAD_RETRACTED_OFFSET, delta));
                    if ((!MudTurtle.this.f_19853_.f_46443_ && tick == 38) || tick == 40) {
                        MudTurtle.this.m_5496_(MudTurtle.this.f_19853_.m_8055_(MudTurtle.this.m_20097_())
                                .getSoundType(MudTurtle.this.f_19853_, MudTurtle.this.m_20097_(), mob).m_56775_(), 1.0F, 1.1F);
                    }
                }

                @Override
                public void onEnd(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // downAnim serves both the sit and the spin. sitTask sets SIT right after
                    // playing it, so only a down started by spinAttackTask, with SIT false, goes
                    // on to set SPIN and start spinAnim.
                    if (!SIT.get(mob)) {
                        SPIN.set(mob, true);
                        MudTurtle.this.getAnimator().play(MudTurtle.this.spinAnim);
                    }
                    MudTurtle.this.m_6210_();
                }
            });

    public TurtleTask spitTask = new TurtleTask(0.8F, 90) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            LivingEntity target = MudTurtle.this.m_5448_();
            // The spit needs the turtle out of water and not m_20160_, a target, idleAnim current,
            // and no spin, burial, hiding, dig, down, up, crush or bite underway.
            if (MudTurtle.this.m_20160_() || MudTurtle.this.m_20069_() || target == null
                    || !MudTurtle.this.getAnimator().isCurrent(MudTurtle.this.idleAnim) || SPIN.get(mob)
                    || BURIED.get(mob) || HIDE.get(mob)
                    || MudTurtle.this.getAnimator().isAnyPlaying(MudTurtle.this.digDownAnim,
                    MudTurtle.this.buriedAnim, MudTurtle.this.digUpAnim, MudTurtle.this.downAnim,
                    MudTurtle.this.upAnim, MudTurtle.this.crushAnim, MudTurtle.this.biteLeftAnim,
                    MudTurtle.this.biteRightAnim)) {
                return;
            }
            float dist = MudTurtle.this.m_20270_(target);
            // Spitting covers the band from just past 5 blocks up to 15, beyond the 5-block limit
            // the bite damage uses, with the same π/2 front check as the crush.
            if (dist > 5.0F && dist <= 15.0F && EntityUtils.isInFront(mob, target, (float) (Math.PI / 2))) {
                MudTurtle.this.getAnimator().play(MudTurtle.this.spitAnim);
            }
        }
    };
    public final AnimData spitData = new AnimData(() -> MudTurtleAnims.SPIT);
    public BaseAnimation spitAnim = new SimpleAnimation("spit", spitData, Loop.ONCE, 3, 0, 0.7917F)
            .addListener(new AnimationListener() {
                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    if (tick == 4) {
                        SoundPlayer.at(mob).source(SoundSource.HOSTILE).volume(1.4F)
                                .pitch(1.1F, 1.2F).play(() -> SoundEvents.f_11952_);
                    }
                    // Three mud balls are fired, one on each of ticks 4, 5 and 6, only where
                    // f_46443_ is false; each shot aims afresh from current positions and is
                    // skipped if the target has gone.
                    if (!MudTurtle.this.f_19853_.f_46443_ && tick >= 4 && tick <= 6) {
                        LivingEntity target = MudTurtle.this.m_5448_();
                        if (target == null) return;

                        // The launch point is 0.55 above the head part's position and 0.8 along
                        // the head's m_20252_ vector.
                        Vec3 origin = MudTurtle.this.head.m_20182_()
                                .m_82520_(0, 0.55F, 0)
                                .m_82549_(MudTurtle.this.head.m_20252_(1.0F).m_82490_(0.8F));

                        Vec3 targetPos = target.m_20182_()
                                .m_82520_(0, target.m_20206_() * 0.5, 0);

                        double distH = Math.sqrt(Mth.m_144952_(targetPos.f_82479_ - origin.f_82479_)
                                + Mth.m_144952_(targetPos.f_82481_ - origin.f_82481_));
                        // Flight time grows with horizontal distance at 2.7 ticks per block, with
                        // a floor of 10. A target 8 blocks away gives 21.6, cut to 21 ticks; one 3
                        // blocks away gives 8.1, so 10 is used.
                        int flightTicks = (int) Math.max(10, distH * 2.7F);
                        BallisticTrajectory.KinematicSolver solver = BallisticTrajectory.createIterativeSolver();
                        // The solver is given origin, targetPos, 0.03, 1.0 and the flight time,
                        // and its result is used directly as the mud's velocity.
                        Vec3 dir = solver.solve(
                                origin,
                                targetPos,
                                0.03F,
                                1.0F,
                                flightTicks
                        );
                        // Only the tick-4 shot keeps the solved aim; the tick-5 and tick-6 shots
                        // get up to ±0.15 added on each axis, which spreads the volley.
                        if (tick != 4) {
                            dir = dir.m_82520_((MudTurtle.this.f_19796_.m_188501_() - 0.5F) * 0.3F,
                                    (MudTurtle.this.f_19796_.m_188501_() - 0.5F) * 0.3F,
                                    (MudTurtle.this.f_19796_.m_188501_() - 0.5F) * 0.3F);
                        }
                        Mud mud = new Mud(MudTurtle.this.f_19853_, mob);
                        mud.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
                        mud.m_20256_(dir);
                        double horizDist = dir.m_165924_();
                        // The mud's rotation is set from its velocity, with the m_14136_ results
                        // scaled by 180/π (57.295776). The same values are copied into f_19859_
                        // and f_19860_.
                        mud.m_146922_(
                                (float) (Mth.m_14136_(dir.f_82479_, dir.f_82481_)
                                        * 57.295776F));
                        mud.m_146926_((float) (Mth.m_14136_(dir.f_82480_, horizDist)
                                * 57.295776F));
                        mud.f_19859_ = mud.m_146908_();
                        mud.f_19860_ = mud.m_146909_();
                        MudTurtle.this.f_19853_.m_7967_(mud);
                    }
                }
            });

    /**
     * spinAttackTask starts the spin sequence: it plays downAnim and sets SPIN_TICKS to 100,
     * leaving SIT false so that downAnim's end turns into spinAnim. It needs the shell, and
     * spinAnim checks the shell again every tick.
     */
    public TurtleTask spinAttackTask = new TurtleTask(0.6F, 200) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            if (MudTurtle.this.m_20160_() || MudTurtle.this.m_20069_()
                    || MudTurtle.this.m_5448_() == null
                    || !mob.getAnimator().isCurrent(MudTurtle.this.idleAnim) || !SHELL.get(mob)
                    || SPIN.get(mob) || HIDE.get(mob) || mob.getAnimator()
                    .isAnyPlaying(MudTurtle.this.downAnim, MudTurtle.this.spinAnim, MudTurtle.this.upAnim)) {
                return;
            }
            mob.getAnimator().play(MudTurtle.this.downAnim);
            SPIN_TICKS.set(mob, 100);
        }
    };
    /**
     * spinSound holds the looping SpinSoundInstance while spinAnim runs. It is created in onStart
     * only when it is null and m_20067_ is false, is released in onEnd, and is typed Object and
     * cast to SoundInstance where used.
     */
    private Object spinSound = null;
    public final AnimData spinData = new AnimData(() -> MudTurtleAnims.SPIN);
    public BaseAnimation spinAnim = new SimpleAnimation("spin", spinData, Loop.CYCLE, 0, 0, 0.5F)
            .setPlayCondition(anim -> SPIN.get(this))
            .addListener(new AnimationListener() {
                @Override
                @OnlyIn(Dist.CLIENT)
                public void onStart(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    if (!MudTurtle.this.m_20067_() && MudTurtle.this.f_19853_.f_46443_
                            && MudTurtle.this.spinSound == null) {
                        MudTurtle.this.spinSound = new SpinSoundInstance(mob, DMSounds.SPIN.get());
                        ClientUtils.MANAGER.m_120367_((SoundInstance) MudTurtle.this.spinSound);
                    }
                }

                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    int ticks = SPIN_TICKS.get(mob);
                    // The spin ends when SPIN_TICKS has dropped below zero, when the shell is lost
                    // or when m_20069_ turns true; the animation then stops itself, clears SPIN
                    // and plays upAnim, whose end fires any deferred roar.
                    if (ticks < 0 || !SHELL.get(mob) || MudTurtle.this.m_20069_()) {
                        anim.stop();
                        SPIN.set(mob, false);
                        mob.getAnimator().play(MudTurtle.this.upAnim);
                        return;
                    }
                    SPIN_TICKS.set(mob, ticks - 1);
                    // Effects run on every third tick of the loop, that is ticks 0, 3, 6 and so
                    // on.
                    if (tick % 3 == 0) {
                        MudTurtle.this.m_146850_(DMGameEvents.SPIN.get());
                        if (!MudTurtle.this.f_19853_.f_46443_) {
                            MudTurtle.this.sendEvent("mud_spin_particles");
                            MudTurtle.this.sendEvent("dig_particles");
                            // Unlike the crush, this filter excludes only the turtle itself, so
                            // other MudTurtles can be hit. The box is the bounding box grown by
                            // 1.5, 0.6 and 1.5, and each hit is for 6.0.
                            MudTurtle.this.f_19853_.m_6443_(LivingEntity.class, MudTurtle.this.m_20191_()
                                            .m_82377_(1.5, 0.6F, 1.5),
                                            target -> target != mob && target.m_6084_() && !target.m_5833_())
                                    .forEach(target -> {
                                        if (target.m_6469_(mob.m_269291_().m_269333_(mob), 6.0F)) {
                                            mob.m_19970_(mob, target);
                                            mob.m_21335_(target);
                                            // The push is half the offset from the turtle to the
                                            // target, plus 0.1 upward: a target 2 blocks east gets
                                            // 1.0 on x, pointing away from the turtle, the
                                            // opposite way from the bite's pull.
                                            target.m_5997_((target.m_20185_() - MudTurtle.this.m_20185_()) / 2,
                                                    0.1F, (target.m_20189_() - MudTurtle.this.m_20189_()) / 2);
                                            target.f_19812_ = true;
                                            // Every Player reaches this shield branch, not only
                                            // ServerPlayer as in the crush, and here the sound is
                                            // played with a null player argument.
                                            if (target instanceof Player player) {
                                                ItemStack item = player.m_21120_(player.m_7655_());
                                                if (!item.m_41619_() && player.m_6117_()
                                                        && item.m_41720_() instanceof ShieldItem) {
                                                    player.m_5810_();
                                                    MudTurtle.this.f_19853_.m_6263_(null, player.m_20185_(),
                                                            player.m_20186_(), player.m_20189_(), SoundEvents.f_12347_,
                                                            SoundSource.PLAYERS, 1.0F,
                                                            0.8F + MudTurtle.this.f_19796_.m_188501_() * 0.4F);
                                                    player.m_36335_().m_41524_(item.m_41720_(), 100);
                                                }
                                            }
                                        }
                                    });
                            LivingEntity target = MudTurtle.this.m_5448_();
                            if (target != null) {
                                // With a target, the spin drifts toward it: the unit direction
                                // scaled by 0.08 replaces the horizontal velocity, and the current
                                // vertical velocity is kept.
                                Vec3 dir = target.m_20182_().m_82546_(MudTurtle.this.m_20182_()).m_82541_();
                                MudTurtle.this.f_19812_ = true;
                                MudTurtle.this.m_20256_(new Vec3(dir.f_82479_ * 0.08F,
                                        MudTurtle.this.m_20184_().f_82480_, dir.f_82481_ * 0.08F));
                            }
                            // Mud is sprayed in a ring of 24 slots 15 degrees apart, covering the
                            // full 360, with a 30% chance per slot, so about 7 balls per burst.
                            // The second argument to m_37251_ is random within ±17.5 and the third
                            // is the slot angle.
                            for (int i = 0; i < 24; i++) {
                                if (MudTurtle.this.f_19796_.m_188501_() < 0.3F) {
                                    Mud mud = new Mud(MudTurtle.this.f_19853_, mob);
                                    float angle = (float) i * 15.0F;
                                    mud.m_6034_(MudTurtle.this.m_20185_(),
                                            MudTurtle.this.m_20186_() + MudTurtle.this.m_20206_() * 0.3F,
                                            MudTurtle.this.m_20189_());
                                    mud.m_37251_(mob, (MudTurtle.this.f_19796_.m_188501_() - 0.5F) * 35.0F,
                                            angle, 0.0F, 0.9F, 1.0F);
                                    MudTurtle.this.f_19853_.m_7967_(mud);
                                }
                            }
                        }
                    }
                }

                @Override
                @OnlyIn(Dist.CLIENT)
                public void onEnd(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // On end SPIN is cleared. Where f_46443_ is true and a sound exists, the sound
                    // is passed to ClientUtils.MANAGER.m_120399_ and the field is reset, so the
                    // next spin creates a fresh one.
                    SPIN.set(mob, false);
                    if (MudTurtle.this.m_9236_().f_46443_ && MudTurtle.this.spinSound != null) {
                        ClientUtils.MANAGER.m_120399_((SoundInstance) MudTurtle.this.spinSound);
                        MudTurtle.this.spinSound = null;
                    }
                }
            });

    /**
     * Each modifier UUID is derived from a fixed string with UUID.nameUUIDFromBytes, so it is the
     * same on every run, and the presence checks and the remove-by-UUID call keep matching the
     * same modifier.
     */
    public static final UUID ROAR_STRENGTH_MODIFIER_UUID = UUID.nameUUIDFromBytes(
            "attack-strength-modifier".getBytes(StandardCharsets.UTF_8));
    /**
     * roarStrengthModifier adds 4.0 to f_22281_ and roarSpeedModifier adds 0.1 to f_22279_;
     * roarAnim attaches both, and nothing in this class removes them.
     */
    public final AttributeModifier roarStrengthModifier = new AttributeModifier(ROAR_STRENGTH_MODIFIER_UUID,
            "Roar Strength Bonus", 4.0, AttributeModifier.Operation.ADDITION);
    public static final UUID ROAR_SPEED_MODIFIER_UUID = UUID.nameUUIDFromBytes(
            "roar-speed-modifier".getBytes(StandardCharsets.UTF_8));
    public final AttributeModifier roarSpeedModifier = new AttributeModifier(ROAR_SPEED_MODIFIER_UUID,
            "Roar Speed Bonus", 0.1, AttributeModifier.Operation.ADDITION);
    /**
     * m_6469_ sets pendingRoar when the shell breaks during a spin or while downAnim or upAnim
     * plays. upAnim's onEnd plays roarAnim and clears the flag, and backstabTask waits while it is
     * true.
     */
    @SyncField public boolean pendingRoar;
    public final AnimData roarData = new AnimData(() -> MudTurtleAnims.ROAR);
    public BaseAnimation roarAnim = new SimpleAnimation("roar", roarData, Loop.ONCE, 2, 1, 2.759F)
            .addListener(new AnimationListener() {
                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // The roar's effects happen once, on tick 1, where f_46443_ is false.
                    if (!MudTurtle.this.f_19853_.f_46443_ && tick == 1) {
                        MudTurtle.this.m_146850_(GameEvent.f_223709_);
                        if (!MudTurtle.this.m_20067_()) {
                            MudTurtle.this.f_19853_.m_5594_(null, MudTurtle.this.m_20097_(),
                                    DMSounds.ROAR.get(), SoundSource.HOSTILE, 1.2F, 1.0F);
                        }
                        Map.of(Attributes.f_22281_, MudTurtle.this.roarStrengthModifier,
                                        Attributes.f_22279_, MudTurtle.this.roarSpeedModifier)
                                .forEach((attribute, modifier) -> {
                                    AttributeInstance inst = MudTurtle.this.m_21051_(attribute);
                                    // Each modifier is added only when inst.m_22109_(modifier) is
                                    // false, so a second roar skips a modifier already attached.
                                    if (inst != null && !inst.m_22109_(modifier)) {
                                        inst.m_22125_(modifier);
                                    }
                                });
                        // Every Player inside a box 15 blocks around the turtle's block gets a
                        // ScreenShakePacket centred at half the turtle's height, with intensity
                        // 0.6, 30 ticks and a fade-out of 5; the 15.0F given with the origin
                        // matches the box size.
                        AABB area = new AABB(MudTurtle.this.m_20183_()).m_82400_(15.0);
                        MudTurtle.this.f_19853_.m_45976_(Player.class, area).forEach(player ->
                                SkullLIB.NETWORK.sendToClient(player, new ScreenShakePacket(
                                        new ShakeData(ShakeType.RANDOM)
                                                .setOrigin(MudTurtle.this.m_20182_()
                                                                .m_82520_(0.0, MudTurtle.this.m_20206_() * 0.5F, 0.0),
                                                        15.0F)
                                                .setIntensity(0.6F)
                                                .setTicks(30)
                                                .setFadeOut(5.0F)
                                )));
                    }
                }
            });

    public final AnimData hideData = new AnimData(() -> MudTurtleAnims.HIDE);

    /**
     * While HIDE is true, emergeTask collects players within 3 blocks that pass m_6084_ and fail
     * both m_7500_ and m_5833_. The first in the returned list becomes the target through m_6710_
     * and emergeAnim starts.
     */
    public TurtleTask emergeTask = new TurtleTask(1.0F, 10) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            if (!HIDE.get(mob)) return;
            AABB area = new AABB(MudTurtle.this.m_20183_()).m_82400_(3.0);
            List<Player> players = MudTurtle.this.f_19853_.m_6443_(Player.class, area,
                    player -> player.m_6084_() && !player.m_7500_() && !player.m_5833_());
            if (!players.isEmpty()) {
                MudTurtle.this.getAnimator().play(MudTurtle.this.emergeAnim);
                MudTurtle.this.m_6710_(players.get(0));
            }
        }
    };
    /**
     * listener wraps a MudBreakListener and is handed out through m_213651_; it gives a hidden
     * turtle a second way to wake besides emergeTask.
     */
    private final DynamicGameEventListener<MudBreakListener> listener =
            new DynamicGameEventListener<>(new MudBreakListener(this));
    public float mudAlpha = -1.0F;

    public final AnimData emergeData = new AnimData(() -> MudTurtleAnims.EMERGE);
    public BaseAnimation emergeAnim = new SimpleAnimation("emerge", emergeData, Loop.ONCE, 0, 0, 4.5F)
            .addListener(new AnimationListener() {
                @Override
                public void onStart(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // HIDE is cleared as soon as emergeAnim starts, so m_6210_ lets the hitbox
                    // grow back, damage is accepted again and emergeTask stops acting.
                    HIDE.set(mob, false);
                    MudTurtle.this.m_6210_();
                    if (!MudTurtle.this.m_20067_()) {
                        MudTurtle.this.f_19853_.m_5594_(null, MudTurtle.this.m_20097_(),
                                SoundEvents.f_271438_, SoundSource.HOSTILE, 1.2F, 0.5F);
                    }
                }

                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // All emerge effects run where f_46443_ is false: dig particle events through
                    // tick 22, a roar sound and screen shake on tick 39 without the attribute
                    // bonuses that roarAnim adds, and mud bursts on ticks 60 to 80.
                    if (!MudTurtle.this.f_19853_.f_46443_) {
                        if (tick <= 22) {
                            MudTurtle.this.sendEvent("dig_particles");
                        }
                        if (tick == 39) {
                            MudTurtle.this.m_146850_(GameEvent.f_223709_);
                            if (!MudTurtle.this.m_20067_()) {
                                MudTurtle.this.f_19853_.m_5594_(null, MudTurtle.this.m_20097_(),
                                        DMSounds.ROAR.get(), SoundSource.HOSTILE, 1.2F, 1.0F);
                            }
                            AABB area = new AABB(MudTurtle.this.m_20183_()).m_82400_(15.0);
                            MudTurtle.this.f_19853_.m_45976_(Player.class, area).forEach(player ->
                                    SkullLIB.NETWORK.sendToClient(player, new ScreenShakePacket(
                                            new ShakeData(ShakeType.RANDOM)
                                                    .setOrigin(MudTurtle.this.m_20182_()
                                                            .m_82520_(0.0, MudTurtle.this.m_20206_() * 0.5F, 0.0), 15.0F)
                                                    .setIntensity(0.6F)
                                                    .setTicks(30)
                                                    .setFadeOut(5.0F))));
                        }
                        // Ticks 60, 63 and so on up to 78 pass this test, giving 7 mud balls at
                        // random headings. Each comes with a m_146850_ event and, unless m_20067_
                        // is true, a sound.
                        if (tick >= 60 && tick <= 80 && tick % 3 == 0) {
                            MudTurtle.this.m_146850_(GameEvent.f_223710_);
                            Mud mud = new Mud(MudTurtle.this.f_19853_, mob);
                            float angle = MudTurtle.this.f_19796_.m_188501_() * 360.0F;
                            mud.m_6034_(MudTurtle.this.m_20185_(), MudTurtle.this.m_20186_() + 0.2F,
                                    MudTurtle.this.m_20189_());
                            mud.m_37251_(mob,
                                    -20.0F - MudTurtle.this.f_19796_.m_188501_() * 15.0F,
                                    angle, 0.0F,
                                    0.4F + MudTurtle.this.f_19796_.m_188501_() * 0.4F, 1.0F);
                            MudTurtle.this.f_19853_.m_7967_(mud);
                            if (!MudTurtle.this.m_20067_()) {
                                MudTurtle.this.f_19853_.m_5594_(null, MudTurtle.this.m_20097_(),
                                        SoundEvents.f_12623_, SoundSource.HOSTILE, 1.0F, 1.0F);
                            }
                        }
                    }
                }
            });
    /**
     * isBackstabing marks a dig started by backstabTask; while it is true, buriedAnim does not
     * send the turtle back up, and digUpAnim's start clears it.
     */
    @SyncField boolean isBackstabing = false;

    /**
     * backstabTask is for the shell-less turtle. It needs SHELL false, a living target, m_20069_
     * false, idleAnim current, no pending roar and no dig or roar animation playing; it digs down
     * at once and tries to resurface behind the target 40 ticks later through SLIBScheduler.
     */
    public final TurtleTask backstabTask = new TurtleTask(0.6F, 80) {

        @Override
        public void run(@NotNull MudTurtle mob) {
            LivingEntity target = mob.m_5448_();
            if (target == null || MudTurtle.this.m_20069_()
                    || !target.m_6084_() || !mob.getAnimator().isCurrent(mob.idleAnim)
                    || SHELL.get(mob) || mob.pendingRoar || BURIED.get(mob)
                    || mob.getAnimator().isAnyPlaying(mob.digDownAnim, mob.buriedAnim,
                    mob.digUpAnim, mob.roarAnim)) {
                return;
            }
            mob.getAnimator().play(mob.digDownAnim);
            mob.isBackstabing = true;
            // The delayed action uses the target captured when the task ran, even if the turtle's
            // current target has changed by the time it fires.
            SLIBScheduler.INSTANCE.runOnce(TaskSide.SERVER, TaskThreadMode.MAIN_SERVER_THREAD,
                    TaskPriority.NORMAL, 40L, () -> {
                        // Resurface behind the target, trying a few angles and heights for a free spot on solid ground
                        float[] offsets = new float[]{0.0F, (float) (Math.PI / 12), (float) (-Math.PI / 12), (float) (Math.PI / 6), (float) (-Math.PI / 6)};
                        float spawnDist = 2.5F;
                        boolean found = false;
                        for (int i = 0; i < offsets.length && !found; i++) {
                            // angle is the target's yaw in radians plus π; the offsets try
                            // straight behind first, then ±15 and then ±30 degrees. For a target
                            // yaw of 0, straight behind leaves x unchanged and puts z 2.5 lower.
                            float angle = (target.m_146908_()) * ((float) Math.PI / 180F) + (float) Math.PI + offsets[i];
                            double x = target.m_20185_() - Mth.m_14031_(angle) * spawnDist;
                            double z = target.m_20189_() + Mth.m_14089_(angle) * spawnDist;
                            int y = Mth.m_14107_(target.m_20186_());
                            // height is the rounded-up f_20378_ of m_6095_().m_20680_(), and every
                            // block in that many levels above a candidate must pass m_46859_.
                            int height = Mth.m_14167_(mob.m_6095_().m_20680_().f_20378_);
                            // Each angle tries five levels, from 2 below to 2 above the target's
                            // floored y. The first level whose column is clear and whose own block
                            // passes m_280296_ wins, and the turtle is placed one block above it.
                            for (int dy = -2; dy <= 2; dy++) {
                                int checkY = y + dy;
                                boolean empty = true;
                                for (int h = 1; h <= height; h++) {
                                    BlockPos posCheck = new BlockPos(Mth.m_14107_(x), checkY + h, Mth.m_14107_(z));
                                    if (!mob.f_19853_.m_46859_(posCheck)) {
                                        empty = false;
                                        break;
                                    }
                                }
                                if (empty) {
                                    BlockState below = mob.f_19853_.m_8055_(new BlockPos(Mth.m_14107_(x), checkY, Mth.m_14107_(z)));
                                    if (below.m_280296_()) {
                                        found = true;
                                        mob.m_6021_(x, checkY + 1.0, z);
                                        mob.m_146922_(target.m_146908_());
                                        // digUpAnim plays 7 ticks after the move, carrying
                                        // crushAnim's name as its next animation. Its onEnd
                                        // matches that name, arms CRUSH_TICKS and clears the name,
                                        // so the crush follows only this resurfacing.
                                        SLIBScheduler.INSTANCE.runOnce(TaskSide.SERVER, TaskThreadMode.MAIN_SERVER_THREAD, TaskPriority.NORMAL, 7L,
                                                () -> mob.getAnimator().play(mob.digUpAnim.setNextAnimation(mob.crushAnim.getName())));
                                        break;
                                    }
                                }
                            }
                        }
                        // If no angle and level gives a spot, the turtle resurfaces where it is,
                        // without the crush.
                        if (!found) {
                            mob.getAnimator().play(mob.digUpAnim);
                        }
                    });
        }
    };

    public static final UUID RUN_SPEED_MODIFIER_UUID = UUID.nameUUIDFromBytes(
            "run-speed-modifier".getBytes(StandardCharsets.UTF_8));
    /**
     * runModifier adds 0.15 to f_22279_ while BURIED. m_8119_ adds it on entering and removes it
     * by RUN_SPEED_MODIFIER_UUID on leaving, and hasSpeedUp records which of the two was done
     * last.
     */
    public final AttributeModifier runModifier = new AttributeModifier(RUN_SPEED_MODIFIER_UUID,
            "dirtymonster:running", 0.15F, AttributeModifier.Operation.ADDITION);
    public boolean hasSpeedUp = false;

    /**
     * BURIED_DIMENSIONS, 0.3 by 0.3, supplies the size for both the buried and the hide hitbox
     * rules.
     */
    public static final EntityDimensions BURIED_DIMENSIONS = EntityDimensions.m_20398_(0.3F, 0.3F);

    public final AnimData digDownData = new AnimData(() -> MudTurtleAnims.DIG_DOWN);
    public BaseAnimation digDownAnim = new SimpleAnimation("dig_down", digDownData, Loop.ONCE, 0, 0, 25.0F / 25.0F)
            .addListener(new AnimationListener() {

                @Override
                public void onStart(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    MudTurtle.this.m_6210_();
                    // Starting the dig sets BURIED, which switches the hitbox rule, and calls
                    // f_21344_.m_26573_, m_21567_(0), m_21564_(0) and m_20331_(true); digUpAnim's
                    // start makes the matching m_20331_(false) call.
                    BURIED.set(mob, true);
                    MudTurtle.this.f_21344_.m_26573_();
                    MudTurtle.this.m_21567_(0.0F);
                    MudTurtle.this.m_21564_(0.0F);
                    MudTurtle.this.m_20331_(true);
                }

                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // On tick 8 the dig sound plays and 6 mud balls are thrown at random headings,
                    // with no side check; digUpAnim repeats the same burst on its tick 3.
                    if (tick == 8) {
                        SoundPlayer.at(mob).source(SoundSource.HOSTILE).volume(1.5F).pitch(0.9F, 1.1F).play(DMSounds.DIG);
                        for (int i = 0; i < 6; i++) {
                            Mud mud = new Mud(MudTurtle.this.f_19853_, mob);
                            float angle = MudTurtle.this.f_19796_.m_188501_() * 360.0F;
                            mud.m_6034_(MudTurtle.this.m_20185_(), MudTurtle.this.m_20186_() + 0.2F, MudTurtle.this.m_20189_());
                            mud.m_37251_(mob, -20.0F - MudTurtle.this.f_19796_.m_188501_() * 15.0F, angle, 0.0F, 0.4F + MudTurtle.this.f_19796_.m_188501_() * 0.4F, 1.0F);
                            MudTurtle.this.f_19853_.m_7967_(mud);
                        }
                    }
                }
            });
    private final BooleanWatcher isBuriedWatcher = new BooleanWatcher();
    public final AnimData buriedData = new AnimData(() -> MudTurtleAnims.BURIED);
    public BaseAnimation buriedAnim = new SimpleAnimation("buried", buriedData, Loop.CYCLE, 0, 1, 0.8333F)
            .setCanInterrupt(true)
            .setPlayCondition(anim -> BURIED.get(this))
            .addListener(new AnimationListener() {
                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    // On each tick where f_46443_ is false, a burial outside a backstab ends as
                    // soon as there is no target: isBackstabing false, BURIED true and no target
                    // start digUpAnim.
                    if (!MudTurtle.this.f_19853_.f_46443_
                            && !MudTurtle.this.isBackstabing && BURIED.get(mob)
                            && MudTurtle.this.m_5448_() == null) {
                        MudTurtle.this.isBackstabing = false;
                        MudTurtle.this.getAnimator().play(MudTurtle.this.digUpAnim);
                    }
                }
            });
    public final AnimData digUpData = new AnimData(() -> MudTurtleAnims.DIG_UP);
    public BaseAnimation digUpAnim = new SimpleAnimation("dig_up", digUpData, Loop.ONCE, 0, 0, 1.3355F)
            .addListener(new AnimationListener() {
                @Override
                public void onStart(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    MudTurtle.this.f_21344_.m_26573_();
                    MudTurtle.this.m_21567_(0.0F);
                    MudTurtle.this.m_21564_(0.0F);
                    // Starting the dig up stops the same movement as digDownAnim and clears
                    // isBackstabing, so buriedAnim's check no longer depends on it.
                    MudTurtle.this.isBackstabing = false;
                    MudTurtle.this.m_20331_(false);
                }

                @Override
                public void onTick(@NotNull BaseAnimation anim, int tick) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    if (tick == 3) {
                        SoundPlayer.at(mob).source(SoundSource.HOSTILE).volume(1.5F).pitch(0.9F, 1.1F).play(DMSounds.DIG);
                        for (int i = 0; i < 6; i++) {
                            Mud mud = new Mud(MudTurtle.this.f_19853_, mob);
                            float angle = MudTurtle.this.f_19796_.m_188501_() * 360.0F;
                            mud.m_6034_(MudTurtle.this.m_20185_(), MudTurtle.this.m_20186_() + 0.2F, MudTurtle.this.m_20189_());
                            mud.m_37251_(mob, -20.0F - MudTurtle.this.f_19796_.m_188501_() * 15.0F, angle, 0.0F, 0.4F + MudTurtle.this.f_19796_.m_188501_() * 0.4F, 1.0F);
                            MudTurtle.this.f_19853_.m_7967_(mud);
                        }
                    }
                }

                @Override
                public void onEnd(@NotNull BaseAnimation anim) {
                    MudTurtle mob = (MudTurtle) anim.getAnimator().getEntity();
                    String next = anim.getNextAnimation();
                    // BURIED is cleared only when digUpAnim ends, so the small hitbox and the run
                    // speed last through the whole animation; a crush queued by backstabTask is
                    // armed for 40 ticks here.
                    if (next != null && next.equals(MudTurtle.this.crushAnim.getName())) {
                        CRUSH_TICKS.set(mob, 40);
                        anim.setNextAnimation(null);
                    }
                    MudTurtle.this.m_6210_();
                    BURIED.set(mob, false);
                }
            });

    public AnimData walkData = new AnimData(() -> MudTurtleAnims.WALK);

    public static final UUID SWIM_SPEED_MODIFIER_UUID = UUID.nameUUIDFromBytes(
            "swim-speed-modifier".getBytes(StandardCharsets.UTF_8));
    /**
     * swimSpeedModifier adds 0.4 to f_22279_ while m_20069_ is true; m_8119_ attaches or removes
     * it each tick as that changes.
     */
    public final AttributeModifier swimSpeedModifier = new AttributeModifier(SWIM_SPEED_MODIFIER_UUID,
            "dirtymonster:swimming", 0.4F, AttributeModifier.Operation.ADDITION);
    public float roll = 0.0F;

    public AnimData swimData = new AnimData(() -> MudTurtleAnims.SWIM);

    public final WalkState walkState = new WalkState();

    /**
     * tracker picks a gait per tick on the client. The land gait applies while canMove passes and
     * m_20069_ is false, with walk_step_left at 14.0 and walk_step_right at 29.0 over an
     * animLength of 36/24. The swim gait applies in water with one swim event at 5.0, and neither
     * matches while canMove is false.
     */
    public final WalkTracker<MudTurtle> tracker = WalkTracker.<MudTurtle>builder()
            .add(mob -> MudTurtle.this.canMove() && !MudTurtle.this.m_20069_(), walk -> walk
                    .animLength(36.0F / 24.0F)
                    .speedMod(1.0F)
                    .addGlobal("walk_step_left", 14.0F)
                    .addGlobal("walk_step_right", 29.0F))
            .add(mob -> MudTurtle.this.canMove() && MudTurtle.this.m_20069_(), walk -> walk
                    .animLength(0.8333F)
                    .speedMod(1.0F)
                    .addGlobal("swim", 5.0F))
            .build();

    /**
     * Order matters here: swapNavigation first installs the land navigation and controls, then the
     * tasks are registered, the head part is added before bindIds, and hitboxes is assigned before
     * the explicit m_6210_, so that call already uses the rules.
     */
    public MudTurtle(@NotNull EntityType<? extends Monster> type, @NotNull Level level) {
        super(type, level);
        this.swapNavigation(true);
        this.m_274367_(1.3F);
        // puknulAnim is offered with 1.0F, an empty action, and a condition that m_20069_ is
        // false.
        this.randomIdleAnims.addAnim(this.puknulAnim, 1.0F, mob -> {
        }, mob -> !this.m_20069_());
        // The scheduler holds eight TurtleTasks plus a RandomIdleAnims.Task built from
        // randomIdleAnims, the animator and idleAnim.
        this.tasks = new MobTaskScheduler<MudTurtle>(this)
                .addTask(this.spinAttackTask)
                .addTask(this.spitTask)
                .addTask(this.backstabTask)
                .addTask(this.crushAttackTask)
                .addTask(this.sitTask)
                .addTask(this.healTask)
                .addTask(this.emergeTask)
                .addTask(this.upTask)
                .addTask(new RandomIdleAnims.Task<>(0.6F, 200, this.randomIdleAnims, this.getAnimator(), this.idleAnim));

        this.partData = new MultipartData<MudTurtle>(this);
        // The head is the only part, added with 1.0F and 1.1F; it is index 0, which m_8107_
        // updates.
        this.head = this.partData.addPart(1.0F, 1.1F);
        this.partData.bindIds();

        // There are three hitbox rules: in_shell at 2.2 and 2.0 while SPIN, SIT or HIDE holds, and
        // buried and hide at BURIED_DIMENSIONS. HIDE satisfies both in_shell and hide, and
        // Hitboxes.getActiveRule decides which one m_6972_ receives.
        this.hitboxes = Hitboxes.create(type.m_20678_(), type.m_20679_(), this.m_20236_(this.m_20089_()), rules -> {
            rules.addRule("in_shell",
                    mob -> this.SPIN.get(this) || this.SIT.get(this) || this.HIDE.get(this),
                    2.2F, 2.0F, 1);
            rules.addRule("buried", mob -> this.BURIED.get(this), BURIED_DIMENSIONS.f_20377_, BURIED_DIMENSIONS.f_20378_, 0);
            rules.addRule("hide", mob -> this.HIDE.get(this), BURIED_DIMENSIONS.f_20377_, BURIED_DIMENSIONS.f_20378_, 0);
        });
        this.m_6210_();
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }

    @Contract(mutates = "this")
    @Override
    public @NotNull MobAnimator<MudTurtle> getAnimator() {
        // The animator is built lazily so that field lambdas and the constructor can reach it
        // before initAnimations.
        if (this.animator == null) this.animator = new MobAnimator<>(this);
        return this.animator;
    }

    @Override
    public void initAnimations() {
        // All fifteen animations are registered on both sides. The walk and swim loops and their
        // selector are set up only on the client through DistExecutor, and swim is chosen whenever
        // m_20069_ is true.
        MobAnimator<MudTurtle> animator = this.getAnimator();
        animator.register(new IAnimation[]{this.idleAnim, this.biteRightAnim, this.biteLeftAnim, this.spinAnim, this.roarAnim,
                this.upAnim, this.downAnim, this.spitAnim, this.crushAnim, this.puknulAnim, this.emergeAnim, this.digDownAnim,
                this.digUpAnim, this.buriedAnim, this.sitAnim});

        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            animator.registerWalk("walk", this.walkData)
                    .registerWalk("swim", this.swimData);
            animator.setWalkSelector((mob, anim) -> {
                if (!MudTurtle.this.m_20069_()) {
                    animator.setWalk("walk", 1.0F);
                } else {
                    animator.setWalk("swim", 1.0F);
                }
            });
        });
    }

    @Override
    protected void m_267689_(float partialTick) {
        // The first value passed on is min(partialTick × 16, 1), or × 50 while roarSpeedModifier
        // is attached, and 0 when m_6084_ is false: partialTick 0.05 gives 0.8 normally and 1.0
        // after a roar.
        this.f_267362_.m_267566_(this.m_6084_() ? Math.min(partialTick * (!this.m_21051_(Attributes.f_22279_).m_22109_(roarSpeedModifier) ? 16.0F : 50.0F), 1.0F) : 0.0F, 0.4F);
    }

    @Override
    public void addTags(@NotNull TagBuilder builder) {
        // All nine EntityTags declared above are registered with the TagBuilder here.
        builder.add(HIDE)
                .add(SPIN)
                .add(SIT)
                .add(SHELL)
                .add(BURIED)
                .add(SPIN_TICKS)
                .add(SHELL_HEALTH)
                .add(CRUSH_TICKS)
                .add(HOME_POS);
    }

    @Override
    protected void m_8099_() {
        // Targeting takes the nearest Player at priority 1, then whatever caused harm at priority
        // 2, with MudTurtle and TurtleLegacy passed to m_26044_.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this)
                .m_26044_(MudTurtle.class)
                .m_26044_(TurtleLegacy.class));
        // The melee goal drives the bite: attacks are at least 30 ticks apart, need canMove and
        // neither crushAnim nor spitAnim playing, and pick the left or right bite at random,
        // starting none while a bite still plays.
        this.f_21345_.m_25352_(1, new AnimatableMeleeAttackGoal(this, 0.45F, false)
                .attackCooldownTicks(30)
                .attackCondition(target -> this.canMove() && !this.getAnimator().isAnyPlaying(this.crushAnim, this.spitAnim))
                .onAttackAction(new BiConsumer<LivingEntity, MobAnimator<MudTurtle>>() {
                    @Override
                    public void accept(@NotNull LivingEntity enemy, MobAnimator<MudTurtle> animator) {
                        if (!animator.isAnyPlaying(MudTurtle.this.biteLeftAnim, MudTurtle.this.biteRightAnim)) {
                            animator.play(MudTurtle.this.f_19796_.m_188499_() ? MudTurtle.this.biteLeftAnim : MudTurtle.this.biteRightAnim);
                        }
                    }
                }));
    }

    @Contract(pure = true)
    @Override
    public @NotNull MultipartData<MudTurtle> getPartData() {
        return this.partData;
    }

    @Contract(pure = true)
    @Override
    public boolean isMultipartEntity() {
        return true;
    }

    @Override
    public boolean handlePartHurt(@NotNull MultipartPart<MudTurtle> part,
                                  @NotNull DamageSource source, float amount) {
        // The hit is refused when BURIED, SIT or SPIN is true; otherwise it goes through m_6469_
        // with its shell rules.
        return (!BURIED.get(this) && !SIT.get(this) && !SPIN.get(this))
                && this.m_6469_(source, amount);
    }

    @Contract(value = " -> new", pure = true)
    @Override
    public @NotNull PartEntity<?> @NotNull [] getParts() {
        // An empty part array is returned only when BURIED, SIT and SPIN are all true at once; in
        // every other state the head part is exposed.
        return BURIED.get(this) && SIT.get(this) && SPIN.get(this) ? new PartEntity[0]
                : this.partData.toArray();
    }

    @Override
    public void m_141965_(@NotNull ClientboundAddEntityPacket packet) {
        // The client reads HIDE from the spawn packet: m_5654_ writes 1 when HIDE is true, and a 1
        // read here sets HIDE, so a hidden turtle starts hidden; the part ids are synced from the
        // same packet.
        super.m_141965_(packet);
        this.partData.syncIds(packet);
        if (packet.m_131509_() == 1) {
            HIDE.set(this, true);
        }
    }

    @Override
    public @Contract(" -> new") @NotNull Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this, HIDE.get(this) ? 1 : 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Tasks are updated after the super call on every m_8107_ call.
        this.tasks.update();
        // The head offset is set here only when neither downAnim nor upAnim plays, because those
        // two blend it themselves; part 0 then follows f_20885_ and m_146909_.
        if (!this.getAnimator().isAnyPlaying(this.downAnim, this.upAnim)) {
            if (HIDE.get(this) || SPIN.get(this) || SIT.get(this)) {
                this.head.getTransform().setRelativePos(HEAD_RETRACTED_OFFSET);
            } else {
                this.head.getTransform().setRelativePos(HEAD_NORMAL_OFFSET);
            }
        }
        this.partData.updatePart(0, this.f_20885_, this.m_146909_());
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // A hidden turtle refuses all damage before any other check.
        if (HIDE.get(this)) return false;
        boolean result = false;
        if (!SHELL.get(this)) {
            result = super.m_6469_(source, amount);
        } else {
            // While SHELL holds, three damage types hit the shell at full value and pass any
            // overflow on. Six others, MUD among them, are bounced (projectiles that miss the
            // head), passed whole (a Player whose reach ray meets the head) or absorbed by the
            // shell. Types outside both groups fall through to the final super call with their
            // full amount.
            boolean crackShell = false;
            int shellDamage = 0;
            int health = SHELL_HEALTH.get(this);
            if (source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268448_)
                    || source.m_276093_(DamageTypes.f_268428_)) {
                // Shell damage is the amount cut to an int, so 0.9 removes nothing from the shell
                // but still goes through the crack branch and plays the hit sound.
                shellDamage = (int) amount;
                // On a break the excess goes on to the body: health 10 and amount 14 give
                // shellDamage 14, the shell breaks and amount becomes 4 for the final super call.
                // Scutes number 1 or 2 when m_21224_ is true, otherwise 2 or 3.
                if (health - shellDamage <= 0) {
                    this.sendEvent("shell_break_particles");
                    SHELL.set(this, false);
                    this.m_5496_(SoundEvents.f_12347_, 1.0F, 0.8F);
                    amount = shellDamage - health;
                    int scuteCount = this.m_21224_() ? this.f_19796_.m_188503_(2) + 1 : this.f_19796_.m_188503_(2) + 2;
                    for (int i = 0; i < scuteCount; i++) {
                        ItemEntity scute = LevelUtils.spawnItem(this.m_9236_(), this.m_20182_()
                                        .m_82520_(0.0, this.m_20206_() * 0.5F, 0.0),
                                new ItemStack(DMItems.GRITSHELL_SCUTE.get()));
                        float angle = this.f_19796_.m_188501_() * (float) Math.PI * 2.0F;
                        scute.f_19812_ = true;
                        // Each scute receives 0.2 along a random horizontal angle and 0.4 upward.
                        scute.m_20334_(Mth.m_14089_(angle) * 0.2F, 0.4F, Mth.m_14031_(angle) * 0.2F);
                    }
                } else {
                    crackShell = true;
                    amount = 0.0F;
                }
            } else {
                for (ResourceKey<DamageType> type : Set.of(DamageTypes.f_268566_, DamageTypes.f_268464_, DamageTypes.f_268739_,
                        DamageTypes.f_268714_, DamageTypes.f_268534_, DMDamageTypes.MUD.key())) {
                    if (source.m_276093_(type)) {
                        // For a projectile, a head hit is decided in one of two ways. If its owner
                        // is a Player, the head box is clipped by a ray from m_20299_(1.0F) along
                        // m_20154_ for the player's ENTITY_REACH; otherwise the projectile's box
                        // must overlap the head box.
                        if (source.m_7640_() instanceof Projectile projectile) {
                            boolean hitHead = false;
                            if (source.m_7639_() instanceof Player attacker) {
                                hitHead = this.head.m_20191_().m_82371_(attacker.m_20299_(1.0F),
                                        attacker.m_20299_(1.0F).m_82549_(attacker.m_20154_()
                                                .m_82490_(attacker.m_21133_(ForgeMod.ENTITY_REACH.get())))).isPresent();
                            } else {
                                hitHead = this.head.m_20191_().m_82381_(projectile.m_20191_());
                            }
                            if (!hitHead) {
                                // A projectile that misses the head bounces off and deals nothing.
                                // It is moved just outside the turtle's box along the line from
                                // the box centre (half the width or height plus 0.4) and sent
                                // outward at 0.35 horizontally with 0.25 to 0.45 upward; arrows
                                // get that vector times -10.
                                Vec3 center = this.m_20191_().m_82399_();
                                Vec3 bounceDir = projectile.m_20182_().m_82546_(center).m_82541_();
                                projectile.m_6034_(center.f_82479_ + bounceDir.f_82479_ * (this.m_20205_() * 0.5F + 0.4F), center.f_82480_ + bounceDir.f_82480_ * (this.m_20206_() * 0.5F + 0.4F), center.f_82481_ + bounceDir.f_82481_ * (this.m_20205_() * 0.5F + 0.4F));
                                Vec3 dir = new Vec3(bounceDir.f_82479_ * 0.35F, Math.abs(bounceDir.f_82480_) * 0.2F + 0.25F, bounceDir.f_82481_ * 0.35F);
                                Vec3 finalDir = dir;
                                if (projectile instanceof AbstractArrow) {
                                    finalDir = dir.m_82490_(-10.0);
                                }
                                projectile.m_20256_(finalDir);
                                double horizDist = Math.sqrt(finalDir.f_82479_ * finalDir.f_82479_ + finalDir.f_82481_ * finalDir.f_82481_);
                                float yaw = (float) (Mth.m_14136_(finalDir.f_82479_, finalDir.f_82481_) * 57.295776F);
                                float pitch = (float) (Mth.m_14136_(finalDir.f_82480_, horizDist) * 57.295776F);
                                projectile.m_146922_(yaw);
                                projectile.m_146926_(pitch);
                                projectile.f_19859_ = yaw;
                                projectile.f_19860_ = pitch;
                                projectile.f_19812_ = true;
                                this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
                                amount = 0.0F;
                            }
                        }
                        // Damage that survived the bounce check goes wholly to the body only when
                        // a Player attacker's reach ray meets the head box. In every other case
                        // the shell takes it, and amount ends at 0.
                        if (amount > 0.0F) {
                            if (source.m_7639_() instanceof Player attacker && this.head.m_20191_().m_82371_(
                                    attacker.m_20299_(1.0F), attacker.m_20299_(1.0F).m_82549_(attacker.m_20154_()
                                            .m_82490_(attacker.m_21133_(ForgeMod.ENTITY_REACH.get())))).isPresent()) {
                                result = super.m_6469_(source, amount);
                            } else {
                                // Shell damage doubles when EnchantmentHelper.m_44843_ reports a
                                // level above 0 of Enchantments.f_44985_ on the attacking Player's
                                // m_21205_ item: amount 5 then removes 10, taking health 20 down
                                // to 10 in the crack branch.
                                int multiplier = source.m_7639_() instanceof Player player
                                        && EnchantmentHelper.m_44843_(Enchantments.f_44985_,
                                        player.m_21205_()) > 0 ? 2 : 1;
                                shellDamage = (int) (amount * multiplier);
                                if (health - shellDamage <= 0) {
                                    this.sendEvent("shell_break_particles");
                                    // When the shell breaks while there is a target and m_21525_
                                    // is false, the roar waits for upAnim's end if a spin,
                                    // downAnim or upAnim is running; otherwise it is scheduled 20
                                    // ticks later on the server thread.
                                    if (!this.m_21525_() && this.m_5448_() != null) {
                                        this.pendingRoar = SPIN.get(this)
                                                || this.getAnimator().isAnyPlaying(this.downAnim, this.upAnim);
                                        if (!this.pendingRoar) {
                                            SLIBScheduler.INSTANCE.runOnce(TaskSide.SERVER, TaskThreadMode.MAIN_SERVER_THREAD, TaskPriority.NORMAL, 20L,
                                                    () -> this.getAnimator().play(this.roarAnim));
                                        }
                                    }
                                    SHELL.set(this, false);
                                    this.m_5496_(SoundEvents.f_12347_, 1.0F, 0.8F);
                                    // The same enchantment check drops one whole SHELL item
                                    // instead of 6 or 7 scutes; unlike the first group, no excess
                                    // damage reaches the body on this break.
                                    if (source.m_7639_() instanceof Player player
                                            && EnchantmentHelper.m_44843_(Enchantments.f_44985_, player.m_21205_()) > 0) {
                                        LevelUtils.spawnItem(this.m_9236_(), this.m_20182_(),
                                                new ItemStack(DMItems.SHELL.get()));
                                    } else {
                                        for (int i = 0; i < this.f_19796_.m_188503_(2) + 6; i++) {
                                            ItemEntity scute = LevelUtils.spawnItem(this.m_9236_(), this.m_20182_()
                                                            .m_82520_(0.0, this.m_20206_() * 0.5F, 0.0),
                                                    new ItemStack(DMItems.GRITSHELL_SCUTE.get()));
                                            float angle = this.f_19796_.m_188501_() * (float) Math.PI * 2.0F;
                                            scute.f_19812_ = true;
                                            scute.m_20334_(Mth.m_14089_(angle) * 0.2F, 0.4F, Mth.m_14031_(angle) * 0.2F);
                                        }
                                    }
                                } else {
                                    crackShell = true;
                                }
                            }
                            // amount is zeroed for every matched type here, so this group never
                            // reaches the final super call.
                            amount = 0.0F;
                        }
                    }
                }
            }
            if (crackShell) {
                // The crack sound plays only when the health change moves into a different
                // ShellCrack stage. MAX_SHELL_HEALTH here is also the SHELL_HEALTH default.
                ShellCrack oldStage = ShellCrack.FLOAT_RESOLVER.apply((float) health, (float) DMConstants.MAX_SHELL_HEALTH);
                // With health 20 and shellDamage 10, 10 is stored, and both stages are resolved
                // against the same maximum so that only a real stage change plays the crack sound.
                SHELL_HEALTH.set(this, health - shellDamage);
                ShellCrack newStage = ShellCrack.FLOAT_RESOLVER.apply((float) (health - shellDamage), (float) DMConstants.MAX_SHELL_HEALTH);
                if (oldStage != newStage) {
                    SoundPlayer.at(this).source(SoundSource.HOSTILE).pitch(0.9F, 1.1F).play(DMSounds.SHELL_CRACK);
                }
                SoundPlayer.at(this).source(SoundSource.HOSTILE).pitch(0.9F, 1.1F).play(DMSounds.SHELL_HIT);
            }
            if (amount > 0.0F) {
                result = super.m_6469_(source, amount);
            }
        }
        return result;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.f_46443_) {
            // hideData receives HIDE and f_19797_ on every client tick; m_7350_ also passes
            // f_19797_ to it when the HIDE data changes.
            this.hideData.m_246184_(HIDE.get(this), this.f_19797_);
        }
        if (this.f_19853_.f_46443_) DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> this.tracker.tick(this, this.walkState, Minecraft.m_91087_().getPartialTick()));
        // The watcher swaps navigation when m_20069_ flips, so land and water each get their own
        // navigation, move control and look control.
        this.inWaterWatcher.update(this.m_20069_(), new BooleanWatcher.Listener() {
            @Override
            public void onTrue() {
                MudTurtle.this.swapNavigation(false);
            }

            @Override
            public void onFalse() {
                MudTurtle.this.swapNavigation(true);
            }
        });
        if (!this.f_19853_.f_46443_) {
            LivingEntity target = this.m_5448_();
            if (target == null) this.lastSeenTarget = Math.max(this.lastSeenTarget - 1, 0);
            AttributeInstance speed = this.m_21051_(Attributes.f_22279_);
            if (speed != null) {
                // hasSpeedUp limits the run speed change to one add with m_6858_(true) on entering
                // BURIED and one removal with m_6858_(false) on leaving.
                if (BURIED.get(this) && !this.hasSpeedUp) {
                    this.hasSpeedUp = true;
                    this.m_6858_(true);
                    if (!speed.m_22109_(this.runModifier)) {
                        speed.m_22118_(this.runModifier);
                    }
                } else if (!BURIED.get(this) && this.hasSpeedUp) {
                    this.hasSpeedUp = false;
                    this.m_6858_(false);
                    speed.m_22120_(RUN_SPEED_MODIFIER_UUID);
                }
                // The swim bonus is attached while m_20069_ holds and removed as soon as it does
                // not, each checked against the current modifier set.
                if (this.m_20069_()) {
                    if (!speed.m_22109_(this.swimSpeedModifier)) {
                        speed.m_22118_(this.swimSpeedModifier);
                    }
                } else if (speed.m_22109_(this.swimSpeedModifier)) {
                    speed.m_22130_(this.swimSpeedModifier);
                }
            }
            MudTurtle self = this;
            // Entering BURIED installs a TurtleMoveControl with rotation speed 15, and leaving
            // installs a plain one.
            this.isBuriedWatcher.update(BURIED.get(this), new BooleanWatcher.Listener() {
                @Override
                public void onTrue() {
                    MudTurtle.this.f_21342_ = new TurtleMoveControl(self).setRotationSpeed(15.0F);
                }

                @Override
                public void onFalse() {
                    MudTurtle.this.f_21342_ = new TurtleMoveControl(self);
                }
            });
            this.hasTargetWatcher.update(target != null, new BooleanWatcher.Listener() {
                @Override
                public void onTrue() {
                    MudTurtle.this.lastSeenTarget = 0;
                }

                @Override
                public void onFalse() {
                    MudTurtle.this.lastSeenTarget = 500;
                }
            });
        }
        // CRUSH_TICKS drops by 1 per tick and never below 0, on both sides.
        CRUSH_TICKS.set(this, Math.max(CRUSH_TICKS.get(this) - 1, 0));
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty,
                                            @NotNull MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        data = super.m_6518_(level, difficulty, reason, data, tag);
        // Turtles from a NATURAL spawn start hidden, waiting for emergeTask or MudBreakListener;
        // other spawn reasons start visible.
        if (reason == MobSpawnType.NATURAL) {
            HIDE.set(this, true);
        }
        return data;
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> key) {
        // m_7350_ here reacts only to HIDE, BURIED and SIT. A HIDE change passes f_19797_ to
        // hideData, and a change to any of the three calls m_6210_ and f_21344_.m_26569_ so the
        // new hitbox rule takes effect.
        if (HIDE.getDataAccessor().equals(key)) {
            this.hideData.m_216977_(this.f_19797_);
        }
        for (EntityTag<?> tag : new EntityTag[]{BURIED, HIDE, SIT}) {
            if (tag.getDataAccessor().equals(key)) {
                this.m_6210_();
                this.f_21344_.m_26569_();
            }
        }
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose pose) {
        // hitboxes stays null until the constructor assigns it, so any call made before then
        // returns the super dimensions; after that, Hitboxes.getActiveRule picks the size from the
        // tags.
        return this.hitboxes != null ? this.hitboxes.getActiveRule(this).dimensions()
                : super.m_6972_(pose);
    }

    @Override
    protected float m_6431_(@NotNull Pose pose, @NotNull EntityDimensions size) {
        // The value is half the current height, so it moves with the hitbox rule: 0.15 under
        // BURIED_DIMENSIONS.
        return this.m_6972_(pose).f_20378_ * 0.5F;
    }

    public boolean canMove() {
        // canMove is false while SPIN, BURIED, SIT or HIDE holds or any transition animation
        // plays; the walk tracker, the bite, sitTask and the idle sound all depend on it.
        return !SPIN.get(this) && !BURIED.get(this) && !SIT.get(this) && !HIDE.get(this)
                && !this.getAnimator().isAnyPlaying(this.upAnim, this.downAnim,
                this.digDownAnim, this.digUpAnim, this.emergeAnim, this.roarAnim);
    }

    @Override
    public void m_7023_(@NotNull Vec3 vec) {
        // In water, with m_6109_ true, the turtle applies input at 0.1 through m_19920_, moves by
        // its velocity and keeps 90% of it per call: a speed of 1.0 becomes 0.9, then 0.81.
        if (this.m_6109_() && this.m_20069_()) {
            this.m_19920_(0.1F, vec);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9));
        } else {
            super.m_7023_(vec);
        }
    }

    public void swapNavigation(boolean land) {
        if (land) {
            // On land the InertialNavigation supplier returns a distance: with a target, the two
            // half-widths summed, so widths 2.0 and 0.6 give 1.3; without one, half the turtle's
            // width but at least 1.5.
            this.f_21344_ = new InertialNavigation(this,
                    () -> {
                        LivingEntity target = this.m_5448_();
                        if (target != null) {
                            return this.m_20205_() * 0.5F + target.m_20205_() * 0.5F;
                        } else {
                            return Math.max(1.5F, this.m_20205_() * 0.5F);
                        }
                    });
            this.f_21342_ = new TurtleMoveControl(this);
            this.f_21365_ = new LookControl(this);
            this.isLand = true;
        } else {
            // The water branch installs AmphibiousPathNavigation, TurtleWaterMoveControl and a
            // SmoothSwimmingLookControl with 10.
            this.f_21344_ = new AmphibiousPathNavigation(this, this.f_19853_);
            this.f_21342_ = new TurtleWaterMoveControl(this);
            this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
            this.isLand = false;
        }
    }

    @Override
    public boolean m_5829_() {
        // m_5829_ is true only while SPIN holds.
        return SPIN.get(this);
    }

    @Contract(pure = true)
    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(@NotNull Entity entity) {
        // m_7324_, m_6138_ and m_7334_ each return early while BURIED or HIDE is true and skip
        // their super calls.
        if (BURIED.get(this) || HIDE.get(this)) return;
        super.m_7324_(entity);
    }

    @Override
    protected void m_6138_() {
        if (BURIED.get(this) || HIDE.get(this)) return;
        super.m_6138_();
    }

    @Override
    public void m_7334_(@NotNull Entity entity) {
        if (BURIED.get(this) || HIDE.get(this)) return;
        super.m_7334_(entity);
    }

    @Override
    public void onServerStep(@NotNull StepContext ctx) {
        // Step sounds come from the tracker's events: the swim event plays SoundEvents.f_12279_,
        // and both walk steps play DMSounds.STEP.
        this.m_5496_(!ctx.eventId().equals("swim") ? DMSounds.STEP.get() : SoundEvents.f_12279_,
                1.0F, 1.0F);
    }

    @Contract(pure = true)
    @Override
    public void onClientStep(@NotNull StepContext ctx) {
    }

    @Contract(pure = true)
    @Override
    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {
    }

    @Override
    protected @Nullable SoundEvent m_7515_() {
        // No idle sound is returned while the animator has no layers, or while canMove fails and
        // idleAnim is not playing.
        return this.getAnimator().layers.isEmpty() ? null
                : !this.canMove() && !this.getAnimator().isPlaying(this.idleAnim.getName()) ? null : DMSounds.IDLE.get();
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource source) {
        return DMSounds.HURT.get();
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return DMSounds.DEATH.get();
    }

    @Contract(pure = true)
    @Override
    public boolean m_5843_() {
        return false;
    }

    @Contract(pure = true)
    @Override
    protected void m_20076_() {
    }

    @Contract(pure = true)
    @Override
    public int m_8085_() {
        return 25;
    }

    @Contract(pure = true)
    @Override
    public int m_8132_() {
        return 20;
    }

    @Override
    public boolean m_6779_(@NotNull LivingEntity target) {
        // A hidden turtle never passes m_6779_, and the crush filter applies this check to its
        // targets.
        return super.m_6779_(target) && !HIDE.get(this);
    }

    @Contract(pure = true)
    @Override
    protected boolean m_7341_(@NotNull Entity vehicle) {
        // Boats and minecarts are refused; any other vehicle is accepted.
        return !(vehicle instanceof Boat) && !(vehicle instanceof Minecart);
    }

    @Contract(pure = true)
    @Override
    public boolean m_6785_(double dist) {
        return false;
    }

    @Contract(pure = true)
    @Override
    public boolean m_6063_() {
        return false;
    }

    @Contract(pure = true)
    @Override
    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // Only the water fluid type returns false; every other type returns true.
        return type != ForgeMod.WATER_TYPE.get();
    }

    @Contract(pure = true)
    @Override
    public boolean m_6040_() {
        return true;
    }

    @Contract(pure = true)
    @Override
    protected @NotNull SoundEvent m_5501_() {
        return SoundEvents.f_11938_;
    }

    @Contract(value = "_ -> param1", pure = true)
    @Override
    protected int m_7305_(int air) {
        return air;
    }

    @Contract(pure = true)
    @Override
    public int m_213860_() {
        // A turtle without its shell returns 50 from m_213860_, one with it returns 20.
        return !SHELL.get(this) ? 50 : 20;
    }

    @Override
    public boolean m_6935_(@NotNull Player player) {
        // m_6935_ is false while SIT or HIDE holds.
        return !SIT.get(this) && !HIDE.get(this);
    }

    @Contract(pure = true)
    @Override
    public float m_5610_(@NotNull BlockPos pos, @NotNull LevelReader level) {
        return 0.0F;
    }

    @Override
    public void m_213651_(@NotNull BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
        // The level is cast to ServerLevel, so this path throws if f_19853_ is any other level
        // type.
        consumer.accept(this.listener, (ServerLevel) this.f_19853_);
    }

    public AnimData getHideData() {
        return this.hideData;
    }

    static {
        // Each handler is looked up by the name given to sendEvent, and each one acts only when
        // ctx.isClient() is true.
        INetworkEntity.register(MudTurtle.class, "shell_break_particles", (mob, ctx) -> {
            if (ctx.isClient() && mob.shellPoints != null) {
                for (Vec3 pos : mob.shellPoints) {
                    // Each shell point has a 10% chance of a shard, which moves outward at a
                    // quarter of its horizontal offset from the turtle plus up to ±0.025 and
                    // upward at 0.2 to 0.4: a point 2 blocks east starts at about 0.5 on x.
                    if (mob.f_19796_.m_188501_() < 0.1F) {
                        double dx = (pos.f_82479_ - mob.m_20185_())
                                * 0.25 + (mob.f_19796_.m_188500_() - 0.5) * 0.05F;
                        double dy = 0.2F + mob.f_19796_.m_188500_() * 0.2F;
                        double dz = (pos.f_82481_ - mob.m_20189_())
                                * 0.25 + (mob.f_19796_.m_188500_() - 0.5) * 0.05F;
                        mob.f_19853_.m_7106_(DMParticles.SHELL_SHARD.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, dx, dy, dz);
                    }
                }
            }
        });
        INetworkEntity.register(MudTurtle.class, "dig_particles", (mob, ctx) -> {
            // Dig particles appear only while m_20096_ is true.
            if (ctx.isClient() && mob.m_20096_()) {
                ClientUtils.digParticles(mob, 1.0F, 8, 0.0F);
            }
        });
        INetworkEntity.register(MudTurtle.class, "mud_spin_particles", (mob, ctx) -> {
            if (ctx.isClient()) {
                // Six mud particles per event, spread ±0.6 horizontally and 0.4 to 0.9 above
                // m_20186_, with up to ±0.4 sideways speed and a fixed 0.17 upward.
                for (int i = 0; i < 6; i++) {
                    mob.f_19853_.m_7106_(DMParticles.MUD.get(),
                            mob.m_20185_() + (mob.f_19796_.m_188501_() - 0.5F) * 1.2F,
                            mob.m_20186_() + 0.4F + mob.f_19796_.m_188501_() * 0.5F,
                            mob.m_20189_() + (mob.f_19796_.m_188501_() - 0.5F) * 1.2F,
                            (mob.f_19796_.m_188501_() - 0.5F) * 0.8F,
                            0.17F,
                            (mob.f_19796_.m_188501_() - 0.5F) * 0.8F);
                }
            }
        });
    }

    /**
     * MudBreakListener wakes a hidden turtle when a Player causes GameEvent.f_157794_ on a
     * Blocks.f_220864_ block within its range, starting emergeAnim and targeting that player.
     */
    private record MudBreakListener(@NotNull MudTurtle mob) implements GameEventListener {
        private static final Logger log = LoggerFactory.getLogger(MudBreakListener.class);

        @Contract(" -> new")
        @Override
        public @NotNull PositionSource m_142460_() {
            // The position source follows the turtle, offset by m_20192_.
            return new EntityPositionSource(this.mob, this.mob.m_20192_());
        }

        @Contract(pure = true)
        @Override
        public int m_142078_() {
            return 10;
        }

        @Override
        public boolean m_214068_(@NotNull ServerLevel level, @NotNull GameEvent event, @NotNull GameEvent.Context ctx,
                                 @NotNull Vec3 pos) {
            // Each condition must hold or the event is ignored with false: the expected event,
            // HIDE true, a Player source, and a non-null block state matching Blocks.f_220864_.
            if (event != GameEvent.f_157794_ || !HIDE.get(this.mob)
                    || !(ctx.f_223711_() instanceof Player player)
                    || ctx.f_223712_() == null || !ctx.f_223712_().m_60713_(Blocks.f_220864_)) {
                return false;
            }
            this.mob.getAnimator().play(this.mob.emergeAnim);
            this.mob.m_6710_(player);
            return true;
        }
    }
}

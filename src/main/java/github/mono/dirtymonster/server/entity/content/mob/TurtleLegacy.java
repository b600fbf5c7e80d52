/*
 * Defines a pathfinding mob that targets players and delivers its melee hit through an animation
 * rather than directly. The melee goal only plays attackAnim, and a tick listener on that
 * animation deals the damage on tick 15 on the server side. While attackAnim plays, the hitbox
 * rule named attack is active, and m_6972_ reports that rule's dimensions. One lazily created
 * animator is shared by the goal, the hitbox rule and initAnimations. The walk animation and walk
 * tracker run only on the client, and footstep sound comes from onServerStep instead of the
 * default step hook.
 */
package github.mono.dirtymonster.server.entity.content.mob;

import github.mono.dirtymonster.client.anim.TurtleLegacyAnims;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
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
import org.reaper.skulllib.server.entity.ai.data.Hitboxes;
import org.reaper.skulllib.server.entity.ai.goal.base.attack.AnimatableMeleeAttackGoal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Animated legacy turtle mob with idle, attack and walk animations.
 *
 * <ul>
 *   <li>{@linkplain #initAnimations() registration} — {@code idle} and
 *       {@code attack} are registered on both sides; the walk animation is
 *       registered on the client only.</li>
 *   <li>The attack animation hits the target on tick 15 if it is within
 *       5 blocks, and switches the hitbox rule while playing.</li>
 *   <li>{@link #onServerStep} plays the step sound; the default
 *       {@link #m_7355_(BlockPos, BlockState)} step sound is suppressed.</li>
 * </ul>
 */
public final class TurtleLegacy extends PathfinderMob implements IAnimateable<TurtleLegacy>, ISyncedStepHandler {
    private static final Logger log = LoggerFactory.getLogger(TurtleLegacy.class);

    public static boolean DEBUG = true;

    // ----- Hitboxes -------------------------------------------------------
    public final Hitboxes hitboxes;

    // ----- Animator + animations -----------------------------------------
    @Nullable private MobAnimator<TurtleLegacy> animator = null;

    public final AnimData idleData = new AnimData(() -> TurtleLegacyAnims.IDLE);
    /**
     * This is the only looping animation here; initAnimations registers it on both sides.
     */
    public BaseAnimation idleAnim =
            new SimpleAnimation("idle", idleData, Loop.CYCLE, 0, 2, 0.1f)
                    .setCanInterrupt(true);

    /**
     * Builds a listener for a chosen tick. When the animation reaches that tick, it hits the
     * current target if all conditions hold and plays a sound unless m_20067_ is true.
     */
    private final Function<Integer, AnimationListener> attackTickListener = tickToAttack -> new AnimationListener() {
        @Override
        public void onTick(@NotNull final BaseAnimation animation, final int tick) {
            // Every other tick is ignored; with the value 15 used below, ticks 0 to 14 and 16
            // onward do nothing.
            if (tick != tickToAttack) return;
            final LivingEntity target = TurtleLegacy.this.m_5448_();
            // The animation runs on both sides, so the f_46443_ check keeps the damage to the side
            // where it is false. A target at distance 5.0 is hit, one at 5.01 is not, and with no
            // target nothing happens.
            if (!TurtleLegacy.this.f_19853_.f_46443_ && target != null && TurtleLegacy.this.m_20270_(target) <= 5.0F) {
                TurtleLegacy.this.m_7327_(target);
                if (!TurtleLegacy.this.m_20067_()) {
                    TurtleLegacy.this.f_19853_.m_5594_(null, TurtleLegacy.this.m_20183_(), SoundEvents.f_12228_, SoundSource.NEUTRAL, 1.0f, 0.8f + TurtleLegacy.this.m_217043_().m_188501_() * 0.3f);
                }
            }
        }
    };

    public final AnimData attackData = new AnimData(() -> TurtleLegacyAnims.ATTACK);
    /**
     * Plays once and carries the tick-15 hit listener; the melee goal starts it, and the attack
     * hitbox rule stays active while it plays.
     */
    public BaseAnimation attackAnim =
            new SimpleAnimation("attack", attackData, Loop.ONCE, 0, 0, 0.8333f)
                    .addListener(attackTickListener.apply(15));

    public AnimData walkData = new AnimData(() -> TurtleLegacyAnims.WALK);

    public final WalkState walkState = new WalkState();

    /**
     * Has a single entry whose predicate always matches, with two named global step markers at 25
     * and 66. It is ticked only on the client, in m_8119_.
     */
    public final WalkTracker<TurtleLegacy> tracker = WalkTracker.<TurtleLegacy>builder()
            .add(mob -> true, walk -> walk
                    .animLength(4.3333f)
                    .speedMod(8.0f)
                    .addGlobal("walk_step_left", 25.0f)
                    .addGlobal("walk_step_right", 66.0f))
            .build();

    public TurtleLegacy(@NotNull final EntityType<? extends PathfinderMob> type, @NotNull final Level level) {
        super(type, level);
        // The rule lambda calls getAnimator() rather than reading the field, so it works even
        // before initAnimations has run.
        this.hitboxes = Hitboxes.create(
                type.m_20678_(), type.m_20679_(), m_20236_(m_20089_()),
                rules -> rules.addRule(
                        "attack",
                        mob -> getAnimator().isPlaying(attackAnim.getName()),
                        0.4f, 0.4f, 0));
    }

    // -----------------------------------------------------------------------------------------
    // Animator wiring
    // -----------------------------------------------------------------------------------------

    @Contract(mutates = "this")
    @Override
    @NotNull
    public MobAnimator<TurtleLegacy> getAnimator() {
        // The animator is created on first use, so the hitbox rule, the melee goal and
        // initAnimations share one instance whichever runs first.
        if (this.animator == null) {
            this.animator = new MobAnimator<>(this);
        }
        return this.animator;
    }

    @Override
    public void initAnimations() {
        final MobAnimator<TurtleLegacy> animator = getAnimator();
        // Registered on both sides, because the hit in attackTickListener happens only where
        // f_46443_ is false.
        animator.register(new IAnimation[]{idleAnim, attackAnim});

        // The walk animation is only registered on the client.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            animator.registerWalk("walk", walkData);
            // The selector ignores its arguments and always picks walk at 8.0f.
            animator.setWalkSelector((mob, anim) -> animator.setWalk("walk", 8.0f));
        });
    }

    // -----------------------------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------------------------

    @Override
    protected void m_267689_(final float delta) {
        // A living mob gets min(delta * 16, 1): delta 0.03 gives 0.48, and delta 0.1 gives 1.6,
        // capped to 1.0. A dead mob gets 0.
        float limbSwingAmount = m_6084_() ? Math.min(delta * 16.0F, 1.0F) : 0.0F;
        this.f_267362_.m_267566_(limbSwingAmount, 0.4F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Inside the client-only runner, the Minecraft class is referenced only within the lambda,
        // so a dedicated server never has to load it.
        if (this.f_19853_.f_46443_) DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> tracker.tick(this, walkState, Minecraft.m_91087_().getPartialTick()));
        this.m_6210_();
    }

    @Override
    protected void m_8099_() {
        // Targets the nearest Player at priority 1; the melee goal below then acts on that target.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));

        // The goal's attack action only starts attackAnim. The damage arrives later, at tick 15,
        // from the listener, and a 30-tick cooldown separates attacks.
        this.f_21345_.m_25352_(1, new AnimatableMeleeAttackGoal(this, 0.45F, false)
                .attackCooldownTicks(30)
                .onAttackAction(new BiConsumer<LivingEntity, MobAnimator<TurtleLegacy>>() {
                    @Override
                    public void accept(@NotNull LivingEntity enemy, MobAnimator<TurtleLegacy> animator) {
                        animator.play(TurtleLegacy.this.attackAnim);
                    }
                }));
    }

    // -----------------------------------------------------------------------------------------
    // Sounds
    // -----------------------------------------------------------------------------------------

    @Override
    public void onServerStep(@NotNull final StepContext ctx) {
        // This is the only footstep sound, played at volume 1 and pitch 0.7.
        this.m_5496_(SoundEvents.f_12010_, 1f, 0.7f);
    }

    /**
     * Does nothing; the client adds no step sound of its own.
     */
    @Contract(pure = true)
    @Override
    public void onClientStep(@NotNull final StepContext ctx) {

    }

    /**
     * Left empty so the default step sound does not play on top of onServerStep.
     */
    @Contract(pure = true)
    @Override
    protected void m_7355_(@NotNull final BlockPos pos, @NotNull final BlockState state) { }

    @Contract(pure = true)
    @Override
    public int m_8132_() { return 20; }

    @Contract(pure = true)
    @Override
    public int m_8085_() { return 25; }

    @Override
    @NotNull
    public EntityDimensions m_6972_(@NotNull final Pose pose) {
        // hitboxes is assigned only after super(type, level) returns, so any call made during the
        // superclass constructor sees null and falls back to super.
        return this.hitboxes != null
                ? this.hitboxes.getActiveRule(this).dimensions()
                : super.m_6972_(pose);
    }

}

/*
 * Defines the morning star, a sword-based weapon whose behaviour is split between three animations
 * and a per-stack shield timer. The attack animation, on its third tick, plays a chain sound and,
 * with server-side damage and particles, hits each living entity crossed by the look ray. The
 * first-person shield-strike animation stops as soon as this item leaves the off hand. Otherwise,
 * on tick 10, it emits a game event, puts both hand items on cooldown, damages them and tags
 * weaker monsters nearby with fear data. SHIELD_TIMER counts up in m_6883_ while a shield is in
 * use and is cleared in m_7579_, where it decides whether a hit is boosted or weakened.
 */
package github.mono.dirtymonster.server.item;

import github.mono.dirtymonster.DirtyMonster;
import github.mono.dirtymonster.client.anim.MorningStarAnims;
import github.mono.dirtymonster.client.render.item.DMItemStackRenderer;
import github.mono.dirtymonster.core.init.DMEnchantments;
import github.mono.dirtymonster.core.init.DMGameEvents;
import github.mono.dirtymonster.core.init.DMParticles;
import github.mono.dirtymonster.core.init.DMSounds;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.server.anim.AnimData;
import org.reaper.skulllib.server.anim.AnimationListener;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.BaseItemAnimation;
import org.reaper.skulllib.server.anim.IAnimateableItem;
import org.reaper.skulllib.server.anim.ItemAnimator;
import org.reaper.skulllib.server.anim.Loop;
import org.reaper.skulllib.server.tag.IEntityData;
import org.reaper.skulllib.server.tag.ItemTag;
import org.reaper.skulllib.server.tag.TagType;

public final class MorningStarItem extends SwordItem implements IAnimateableItem {
	/**
	 * Stored on the stack with a default of 0. Reaching 40 is what makes the next hit in m_7579_ a
	 * boosted one.
	 */
	public static final ItemTag<Integer> SHIELD_TIMER = new ItemTag<>("ShieldTimer", TagType.INTEGER, 0);

	public final AnimData attackData = new AnimData(() -> MorningStarAnims.ATTACK);
	/**
	 * A factory rather than one shared animation, because the listener reads the holder from the
	 * animator it is built for. Each animator therefore needs its own instance.
	 */
	public BiFunction<ItemStack, ItemAnimator, BaseAnimation> attackAnim = new BiFunction<>() {
		@Override
		@NotNull
		public BaseAnimation apply(@NotNull ItemStack stack, @NotNull ItemAnimator animator) {
			return new BaseItemAnimation("attack", MorningStarItem.this.attackData, Loop.ONCE, 0, 0, 0.7991F, true, false).addListener(new AnimationListener() {
				@Override
				public void onTick(@NotNull BaseAnimation anim, int tick) {
					if (animator.getHolder() instanceof Player player) {
						// The whole swing effect fires on this single tick, so sound and hits
						// happen once per play.
						if (tick == 3) {
							player.f_19853_.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(), DMSounds.CHAIN_HIT.get(), SoundSource.PLAYERS, 1F, 1F, false);
							player.m_36334_();
							Vec3 start = player.m_146892_();
							// The ray reaches five units along m_20154_ from start. The same
							// factor of 5 sizes the broad search box below, so both must change
							// together or far targets are missed.
							Vec3 end = start.m_82549_(player.m_20154_().m_82490_(5));
							// hit every living entity whose slightly inflated box is crossed by the 5-block look ray
							player.m_9236_().m_6249_(player, player.m_20191_().m_82369_(player.m_20154_().m_82490_(5)).m_82400_(2), e -> e instanceof LivingEntity && e.m_6087_()).stream().filter(e -> e.m_20191_().m_82400_(0.5).m_82371_(start, end).isPresent()).forEach(target -> {
								// The sound and search run on both sides, but damage and particles
								// only run when f_46443_ is false, which the ServerLevel cast
								// below relies on.
								if (!player.f_19853_.f_46443_) {
									player.m_5706_(target);
									// Each target gets two bursts of 6 particles, centred at half
									// its m_20206_ height.
									for (SimpleParticleType type : new SimpleParticleType[]{DMParticles.DRY_DUST_SMOKE.get(), DMParticles.MUD_SHARD.get()}) {
										((ServerLevel) player.m_9236_()).m_8767_(type, target.m_20185_(), target.m_20186_() + (target.m_20206_() * 0.5F), target.m_20189_(), 6, 0.1F, 0.1F, 0.1F, 0.05F);
									}
								}
							});
						}
					}
				}
			});
		}
	};

	public final AnimData strikeShieldFPData = new AnimData(() -> MorningStarAnims.STRIKE_SHIELD_FIRST_PERSON);
	public BiFunction<ItemStack, ItemAnimator, BaseAnimation> strikeShieldFPAnim = new BiFunction<ItemStack, ItemAnimator, BaseAnimation>() {
		@Override
		@NotNull
		public BaseAnimation apply(@NotNull ItemStack stack, @NotNull ItemAnimator animator) {
			return new BaseItemAnimation("strike_shield_fp", MorningStarItem.this.strikeShieldFPData, Loop.ONCE, 0, 0, 1.4167F, true, false).addListener(new AnimationListener() {
				@Override
				public void onTick(@NotNull BaseAnimation anim, int tick) {
					// Nothing here runs unless the holder is a Player whose level has f_46443_
					// false.
					if (animator.getHolder() instanceof Player threat && !threat.f_19853_.f_46443_) {
						Item item = stack.m_41720_();
						// The strike requires this item in the off hand. If it is moved away
						// mid-animation, the animation stops and the tick-10 effects never run.
						if (!threat.m_21120_(InteractionHand.OFF_HAND).m_150930_(item)) {
							anim.stop();
						} else if (tick == 10) {
							threat.m_146850_(DMGameEvents.SHIELD_HIT.get());
							threat.f_19853_.m_5594_(null, threat.m_20183_(), SoundEvents.f_12346_, SoundSource.NEUTRAL, 1F, Mth.m_216283_(DirtyMonster.RANDOM, 0.8F, 1.1F));
							// check for stunning
							int level = stack.getEnchantmentLevel(DMEnchantments.SCARING.get());
							// Both hands are treated, including whatever sits in the main hand,
							// each getting the cooldown and 3 points through m_41622_.
							for (InteractionHand hand : InteractionHand.values()) {
								ItemStack handStack = threat.m_21120_(hand);
								threat.m_36335_().m_41524_(handStack.m_41720_(), Math.max(0, 200 - (level * 30)));
								handStack.m_41622_(3, threat, living -> living.m_21190_(hand));
							}
							threat.m_36246_(Stats.f_12982_.m_12902_(item));

							// check for suppressing
							AABB area = new AABB(threat.m_20183_()).m_82400_(15);
							// Only monsters with m_21233_ * (1 + m_21230_ / 5) at most 100 are
							// affected. For example, 40 and 10 give 40 * 3 = 120, so that monster
							// is skipped, while 40 and 0 give 40 and it is tagged.
							threat.f_19853_.m_6443_(Monster.class, area, 
									feared -> feared.m_21233_() * (1 + (feared.m_21230_() / 5F)) <= 100F).forEach(
									feared -> ((IEntityData) feared).modifyDirty(tag -> {
										// Sets 60 fear ticks and records the holder's m_20149_
										// string as the source. The cast above requires every
										// matched monster to implement IEntityData.
										tag.m_128405_("DMFearTicks", 60);
										tag.m_128359_("DMFearSourceUUID", threat.m_20149_());
									})
								);
						}
					}
				}
			});
		}
	};

	public final AnimData strikeShieldTPData = new AnimData(() -> MorningStarAnims.STRIKE_SHIELD_THIRD_PERSON);
	public BiFunction<ItemStack, ItemAnimator, BaseAnimation> strikeShieldTPAnim = new BiFunction<ItemStack, ItemAnimator, BaseAnimation>() {
		@Override
		@NotNull
		@Contract(value = "_, _ -> new", pure = true)
		public BaseAnimation apply(@NotNull ItemStack stack, @NotNull ItemAnimator animator) {
			// Unlike the first-person version this carries no listener, so the shield-strike
			// effects come only from the first-person animation.
			return new BaseItemAnimation("strike_shield_tp", MorningStarItem.this.strikeShieldTPData, Loop.ONCE, 1, 0, 1.4167F, false, true);
		}
	};

	public MorningStarItem(@NotNull Properties props) {
		super(Tiers.IRON, 7, -3.3F, props);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			@NotNull
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return DMItemStackRenderer.INSTANCE;
			}
		});
	}

	@NotNull
	@Override
	public ItemAnimator getAnimator(@NotNull ItemStack stack) {
		// Builds a fresh animator on every call, registering attack, first-person strike and
		// third-person strike against it so each listener sees this animator's holder.
		ItemAnimator animator = new ItemAnimator(stack);
		animator.register(attackAnim.apply(stack, animator));
		animator.register(strikeShieldFPAnim.apply(stack, animator));
		animator.register(strikeShieldTPAnim.apply(stack, animator));
		return animator;
	}

	@Override
	public void m_6883_(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slot, boolean selected) {
		// Leaving the selected slot resets the timer to 0 on both sides; while selected, it only
		// changes when f_46443_ is false.
		if (selected) {
			if (!level.f_46443_) {
				if (entity instanceof Player player) {
					// Counts up while m_6117_ holds and the m_21211_ stack is a shield, and
					// otherwise counts down, stopping at 0. From 0, forty counting calls with no
					// decrement between them reach the threshold.
					if (player.m_6117_() && player.m_21211_().m_41720_() instanceof ShieldItem) {
						SHIELD_TIMER.set(stack, SHIELD_TIMER.get(stack) + 1);
					} else if (SHIELD_TIMER.get(stack) > 0) {
						SHIELD_TIMER.set(stack, SHIELD_TIMER.get(stack) - 1);
					}
				}
			}
		} else {
			SHIELD_TIMER.set(stack, 0);
		}
	}

	@Override
	public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
		if (attacker instanceof Player player) {
			// Base damage 10 is scaled by a random factor. For example, if m_188501_ returns 0.4,
			// a charged hit uses 1.5 + 0.2 = 1.7 for 17 damage, and an uncharged one uses 0.5 +
			// 0.1 = 0.6 for 6.
			float damage = 10;
			if (SHIELD_TIMER.get(stack) >= 40) {
				float bonus = 1.5F + (player.m_217043_().m_188501_() * 0.5F);
				damage *= bonus;
			} else {
				float factor = 0.5F + (player.m_217043_().m_188501_() * 0.25F);
				damage *= factor;
			}
			// A target player whose m_21211_ stack is a non-empty shield takes half, so the 17
			// above becomes 8.5.
			if (target instanceof Player targetPlayer) {
				ItemStack useStack = targetPlayer.m_21211_();
				if (!useStack.m_41619_() && useStack.m_41720_() instanceof ShieldItem) {
					damage *= 0.5F;
				}
			}
			target.m_6469_(target.m_269291_().m_269075_(player), damage);
			// Cleared after every player hit, charged or not, so each boost needs a fresh
			// build-up.
			SHIELD_TIMER.set(stack, 0);
			return super.m_7579_(stack, target, attacker);
		}
		// Non-player attackers deal none of this extra damage and skip the superclass call.
		return false;
	}

	@Contract("_, _, true -> true")
	@Override
	public boolean shouldCauseReequipAnimation(@NotNull ItemStack oldStack, @NotNull ItemStack newStack, boolean slotChanged) {
		// Inside the same slot, the result rests only on m_41656_ comparing the old and new
		// stacks.
		return slotChanged || !ItemStack.m_41656_(oldStack, newStack);
	}

	@Override
	public boolean m_6832_(@NotNull ItemStack toRepair, @NotNull ItemStack repair) {
		// Only stacks matching Items.f_42749_ count as repair material.
		return repair.m_150930_(Items.f_42749_);
	}

}

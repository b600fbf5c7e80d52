package github.mono.dirtymonster.client.anim;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Gritshell keyframes on MudTurtleModel's bones, built once when the class loads. Each length matches
 * the SimpleAnimation or walk track that plays it in MudTurtle.
 */
@OnlyIn(Dist.CLIENT)
public final class MudTurtleAnims {
	private MudTurtleAnims() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	private static Keyframe rot(float time, float x, float y, float z) {
		return new Keyframe(time, KeyframeAnimations.m_253186_(x, y, z), AnimationChannel.Interpolations.f_232229_);
	}

	private static Keyframe pos(float time, float x, float y, float z) {
		return new Keyframe(time, KeyframeAnimations.m_253126_(x, y, z), AnimationChannel.Interpolations.f_232229_);
	}

	private static AnimationChannel rotation(Keyframe... keyframes) {
		return new AnimationChannel(AnimationChannel.Targets.f_232251_, keyframes);
	}

	private static AnimationChannel position(Keyframe... keyframes) {
		return new AnimationChannel(AnimationChannel.Targets.f_232250_, keyframes);
	}

	/** Breathing: the neck dips and the body rises slightly. */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(3.5F)
			.m_232279_("neck", rotation(rot(0.0F, 0, 0, 0), rot(1.75F, -2.5F, 0, 0), rot(3.5F, 0, 0, 0)))
			.m_232279_("body", position(pos(0.0F, 0, 0, 0), pos(1.75F, 0, 0.5F, 0), pos(3.5F, 0, 0, 0))).m_232282_();

	/** The head turns right with the jaw open; it snaps shut at tick 7 (0.35 s). */
	public static final AnimationDefinition BITE_RIGHT = AnimationDefinition.Builder.m_232275_(0.7917F)
			.m_232279_("head", rotation(rot(0.0F, 0, 0, 0), rot(0.25F, 0, -20.0F, 0), rot(0.7917F, 0, 0, 0)))
			.m_232279_("upper", rotation(rot(0.0F, 0, 0, 0), rot(0.25F, -30.0F, 0, 0), rot(0.35F, 0, 0, 0))).m_232282_();

	/** Mirror of BITE_RIGHT. */
	public static final AnimationDefinition BITE_LEFT = AnimationDefinition.Builder.m_232275_(0.7917F)
			.m_232279_("head", rotation(rot(0.0F, 0, 0, 0), rot(0.25F, 0, 20.0F, 0), rot(0.7917F, 0, 0, 0)))
			.m_232279_("upper", rotation(rot(0.0F, 0, 0, 0), rot(0.25F, -30.0F, 0, 0), rot(0.35F, 0, 0, 0))).m_232282_();

	/** The neck slams down at ticks 3 and 8. */
	public static final AnimationDefinition CRUSH = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232279_("neck", rotation(rot(0.0F, -15.0F, 0, 0), rot(0.15F, 30.0F, 0, 0), rot(0.275F, -15.0F, 0, 0),
					rot(0.4F, 30.0F, 0, 0), rot(0.5F, -15.0F, 0, 0))).m_232282_();

	/** Idle puffing: the snout bobs three times. */
	public static final AnimationDefinition PUKPUK = AnimationDefinition.Builder.m_232275_(3.7917F)
			.m_232279_("upper", rotation(rot(0.0F, 0, 0, 0), rot(0.5F, -10.0F, 0, 0), rot(1.0F, 0, 0, 0),
					rot(1.5F, -10.0F, 0, 0), rot(2.0F, 0, 0, 0), rot(2.5F, -10.0F, 0, 0), rot(3.7917F, 0, 0, 0))).m_232282_();

	/** Lowered onto the ground. */
	public static final AnimationDefinition SIT = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("turtle", position(pos(0.0F, 0, -6.0F, 0), pos(1.0F, 0, -6.0F, 0))).m_232282_();

	/** Head and body come back out of the shell. */
	public static final AnimationDefinition UP = AnimationDefinition.Builder.m_232275_(2.2917F)
			.m_232279_("turtle", position(pos(0.0F, 0, -6.0F, 0), pos(2.2917F, 0, 0, 0)))
			.m_232279_("neck", position(pos(0.0F, 0, 0, -8.0F), pos(2.2917F, 0, 0, 0))).m_232282_();

	/** Head and body pull into the shell. */
	public static final AnimationDefinition DOWN = AnimationDefinition.Builder.m_232275_(2.9167F)
			.m_232279_("turtle", position(pos(0.0F, 0, 0, 0), pos(2.9167F, 0, -6.0F, 0)))
			.m_232279_("neck", position(pos(0.0F, 0, 0, 0), pos(2.9167F, 0, 0, -8.0F))).m_232282_();

	/** The neck rears back and thrusts forward with the jaw open. */
	public static final AnimationDefinition SPIT = AnimationDefinition.Builder.m_232275_(0.7917F)
			.m_232279_("neck", rotation(rot(0.0F, 0, 0, 0), rot(0.15F, -20.0F, 0, 0), rot(0.3F, 10.0F, 0, 0), rot(0.7917F, 0, 0, 0)))
			.m_232279_("upper", rotation(rot(0.0F, 0, 0, 0), rot(0.2F, -35.0F, 0, 0), rot(0.7917F, 0, 0, 0))).m_232282_();

	/** The withdrawn turtle turns a full circle each loop. */
	public static final AnimationDefinition SPIN = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232279_("turtle", rotation(rot(0.0F, 0, 0, 0), rot(0.25F, 0, 180.0F, 0), rot(0.5F, 0, 360.0F, 0)))
			.m_232279_("turtle", position(pos(0.0F, 0, -6.0F, 0), pos(0.5F, 0, -6.0F, 0)))
			.m_232279_("neck", position(pos(0.0F, 0, 0, -8.0F), pos(0.5F, 0, 0, -8.0F))).m_232282_();

	/** The head is raised with the jaw wide open. */
	public static final AnimationDefinition ROAR = AnimationDefinition.Builder.m_232275_(2.759F)
			.m_232279_("neck", rotation(rot(0.0F, 0, 0, 0), rot(0.5F, -25.0F, 0, 0), rot(2.3F, -25.0F, 0, 0), rot(2.759F, 0, 0, 0)))
			.m_232279_("upper", rotation(rot(0.0F, 0, 0, 0), rot(0.5F, -40.0F, 0, 0), rot(2.3F, -40.0F, 0, 0), rot(2.759F, 0, 0, 0))).m_232282_();

	/** Held while hidden: sunk in the mud with the head pulled in. */
	public static final AnimationDefinition HIDE = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("turtle", position(pos(0.0F, 0, -6.0F, 0), pos(1.0F, 0, -6.0F, 0)))
			.m_232279_("neck", position(pos(0.0F, 0, 0, -8.0F), pos(1.0F, 0, 0, -8.0F))).m_232282_();

	/** Rises out of the mud, then roars at tick 39 (1.95 s). */
	public static final AnimationDefinition EMERGE = AnimationDefinition.Builder.m_232275_(4.5F)
			.m_232279_("turtle", position(pos(0.0F, 0, -6.0F, 0), pos(1.5F, 0, 0, 0)))
			.m_232279_("neck", rotation(rot(0.0F, 0, 0, 0), rot(1.95F, -25.0F, 0, 0), rot(3.0F, -25.0F, 0, 0), rot(4.5F, 0, 0, 0))).m_232282_();

	/** Sinks into the ground. */
	public static final AnimationDefinition DIG_DOWN = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("turtle", position(pos(0.0F, 0, 0, 0), pos(1.0F, 0, -30.0F, 0))).m_232282_();

	/** Held underground. */
	public static final AnimationDefinition BURIED = AnimationDefinition.Builder.m_232275_(0.8333F)
			.m_232279_("turtle", position(pos(0.0F, 0, -30.0F, 0), pos(0.8333F, 0, -30.0F, 0))).m_232282_();

	/** Climbs back out of the ground. */
	public static final AnimationDefinition DIG_UP = AnimationDefinition.Builder.m_232275_(1.3355F)
			.m_232279_("turtle", position(pos(0.0F, 0, -30.0F, 0), pos(1.3355F, 0, 0, 0))).m_232282_();

	/** Diagonal leg pairs swing in turn over the 1.5 s walk cycle. */
	public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.5F)
			.m_232279_("bone", rotation(rot(0.0F, 0, 0, 0), rot(0.375F, 15.0F, 0, 0), rot(1.125F, -15.0F, 0, 0), rot(1.5F, 0, 0, 0)))
			.m_232279_("bone3", rotation(rot(0.0F, 0, 0, 0), rot(0.375F, 15.0F, 0, 0), rot(1.125F, -15.0F, 0, 0), rot(1.5F, 0, 0, 0)))
			.m_232279_("bone2", rotation(rot(0.0F, 0, 0, 0), rot(0.375F, -15.0F, 0, 0), rot(1.125F, 15.0F, 0, 0), rot(1.5F, 0, 0, 0)))
			.m_232279_("bone4", rotation(rot(0.0F, 0, 0, 0), rot(0.375F, -15.0F, 0, 0), rot(1.125F, 15.0F, 0, 0), rot(1.5F, 0, 0, 0))).m_232282_();

	/** All four legs paddle together. */
	public static final AnimationDefinition SWIM = AnimationDefinition.Builder.m_232275_(0.8333F)
			.m_232279_("bone", rotation(rot(0.0F, 0, 0, 0), rot(0.4167F, 0, 0, -20.0F), rot(0.8333F, 0, 0, 0)))
			.m_232279_("bone3", rotation(rot(0.0F, 0, 0, 0), rot(0.4167F, 0, 0, -20.0F), rot(0.8333F, 0, 0, 0)))
			.m_232279_("bone2", rotation(rot(0.0F, 0, 0, 0), rot(0.4167F, 0, 0, 20.0F), rot(0.8333F, 0, 0, 0)))
			.m_232279_("bone4", rotation(rot(0.0F, 0, 0, 0), rot(0.4167F, 0, 0, 20.0F), rot(0.8333F, 0, 0, 0))).m_232282_();
}

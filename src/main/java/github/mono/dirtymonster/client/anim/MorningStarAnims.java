/*
 * Builds four fixed keyframe animations once, when the class is first initialized, and exposes
 * them as public static final constants. There are no methods and no mutable state. Each constant
 * is one builder chain: a length goes in first, then channels are added one at a time, each keyed
 * by a part-name string and holding keyframes in rising time order, and a final no-argument call
 * yields the stored AnimationDefinition. The three strike definitions share the length 1.4167 and
 * many keyframe times, with 0.5417 common to most of their channels, so retiming one of them
 * usually means retiming the others.
 */
package github.mono.dirtymonster.client.anim;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The Forge distribution marker limits this class to the client side, so only client code should
 * reference these constants.
 */
@OnlyIn(Dist.CLIENT)
public final class MorningStarAnims {
    /**
     * The class is final and its constructor private, so no subclass can exist and the constants
     * are reached only through static access. Since every field is static, never creating an
     * instance loses nothing.
     */
    private MorningStarAnims() {
        // Throwing, rather than leaving the body empty, means a reflective call that overrides the
        // private access fails at once instead of producing a useless object.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
    /**
     * The 0.7991 given to the builder equals the last keyframe time of the stick, core and chain3
     * channels; chain and chain2 end earlier at 0.742, and chain1 at 0.6564. Every channel starts
     * and ends on an all-zero vector, so each part finishes where it began. stick has two channels
     * under one name: one pairs m_253186_ with f_232251_, the other pairs m_253126_ with
     * f_232250_, and the remaining parts use only the first pairing. chain3 alone uses f_232229_
     * and has three keyframes, rising to 19.29 on its first component at 0.2569.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(0.7991f)
    .m_232279_("stick", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0571f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0856f, KeyframeAnimations.m_253186_(-7.41f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1142f, KeyframeAnimations.m_253186_(12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1712f, KeyframeAnimations.m_253186_(35f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3139f, KeyframeAnimations.m_253186_(30.22f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.371f, KeyframeAnimations.m_253186_(22.46f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5137f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7135f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7991f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("stick", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0856f, KeyframeAnimations.m_253126_(0f, 0.75f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1712f, KeyframeAnimations.m_253126_(0f, -1.76f, -1.25f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2569f, KeyframeAnimations.m_253126_(0f, -1.95f, 0.19f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3425f, KeyframeAnimations.m_253126_(0f, -0.63f, -0.19f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4566f, KeyframeAnimations.m_253126_(0f, -0.79f, -0.62f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5137f, KeyframeAnimations.m_253126_(0f, -1.64f, -0.52f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5993f, KeyframeAnimations.m_253126_(0f, 0f, -0.25f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6564f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7991f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("core", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0571f, KeyframeAnimations.m_253186_(-32.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1427f, KeyframeAnimations.m_253186_(-45f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1998f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2569f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3995f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5137f, KeyframeAnimations.m_253186_(22.6048f, 0.8886f, 1.2597f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6279f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7135f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.7991f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("chain", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0856f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1998f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2569f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.371f, KeyframeAnimations.m_253186_(40.1115f, 1.2929f, -1.5751f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4566f, KeyframeAnimations.m_253186_(35.84f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5993f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6564f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.742f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("chain2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0571f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0856f, KeyframeAnimations.m_253186_(-9.22f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1142f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1427f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1712f, KeyframeAnimations.m_253186_(-36.1039f, -0.4263f, 0.1263f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3425f, KeyframeAnimations.m_253186_(0.984f, -0.2874f, 1.8107f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.4566f, KeyframeAnimations.m_253186_(22.255f, -0.3018f, 1.7908f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5708f, KeyframeAnimations.m_253186_(2.7101f, -0.4205f, 1.2865f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6564f, KeyframeAnimations.m_253186_(2.7101f, -0.4205f, 1.2865f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.742f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232279_("chain3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
            new Keyframe(0.2569f, KeyframeAnimations.m_253186_(19.29f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
            new Keyframe(0.7991f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
    ))
    .m_232279_("chain1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0285f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.0856f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1142f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.1998f, KeyframeAnimations.m_253186_(47.5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.2569f, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.3995f, KeyframeAnimations.m_253186_(19.3858f, -0.2449f, 1.395f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5137f, KeyframeAnimations.m_253186_(15.191f, -0.2951f, 1.6757f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.5708f, KeyframeAnimations.m_253186_(2.7101f, -0.4205f, 1.2865f), AnimationChannel.Interpolations.f_232230_),
            new Keyframe(0.6564f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
    ))
    .m_232282_();
    /**
     * Every channel here ends on exactly the vectors it starts with, so the last keyframe at
     * 1.4167, which is also the builder length, returns each part to its opening values. plate and
     * handle have identical position keyframes, and identical rotation keyframes except at 0.5833
     * and 0.6667; at 0.5833, for example, plate's third component is -77.564 against handle's
     * -89.4299. root has a single keyframe using f_232229_, so it stays at (0, 0, 9) for the whole
     * run. stick's rotation at 1.1667 equals the left_arm rotation that STRIKE_SHIELD_PLAYER keeps
     * from 1.1667 to the end.
     */
    public static final AnimationDefinition STRIKE_SHIELD_FIRST_PERSON = AnimationDefinition.Builder.m_232275_(1.4167f)
	.m_232279_("plate", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-96.5242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-96.2478f, -1.8138f, -89.3319f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-104.0242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-81.3204f, -3.5928f, -77.564f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-81.3549f, 0.5883f, -105.1587f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-91.1119f, -3.2562f, -87.8542f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-96.5242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("plate", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -14.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -14.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253126_(1.1f, -12f, -4.4f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -15.1f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253126_(2.32f, -11.5f, -13.95f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0.7f, -10.5f, -12.22f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0.7f, -11.6f, -12.22f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -14.7f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("handle", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-96.5242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-96.2478f, -1.8138f, -89.3319f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-104.0242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-80.7687f, -1.7181f, -89.4299f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253186_(-81.5242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-91.1119f, -3.2562f, -87.8542f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-96.5242f, -1.8086f, -89.3372f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("handle", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -14.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -14.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253126_(1.1f, -12f, -4.4f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -15.1f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253126_(2.32f, -11.5f, -13.95f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0.7f, -10.5f, -12.22f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0.7f, -11.6f, -12.22f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(3.1f, -12.2f, -14.7f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("root", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 9f), AnimationChannel.Interpolations.f_232229_)
	))
	.m_232279_("stick", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-82.4794f, 4.0527f, 2.5215f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-42.4292f, 31.7721f, 29.2989f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-46.5975f, 38.1316f, 79.2692f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-42.5444f, 26.2473f, 71.7352f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-17.5f, 0f, -87.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(62.9087f, -71.7951f, -94.0909f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(-39.6447f, -2.5264f, 11.7568f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-82.4794f, 4.0527f, 2.5215f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("stick", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(1f, 12f, -13f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253126_(-2f, 11f, -17f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0.02f, 13.22f, -17.1f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 12f, -19f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(8f, 15f, -18f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253126_(7f, 9f, -12f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(3.78f, 7.63f, -14.92f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253126_(1f, 12f, -13f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(1f, 12f, -13f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(22.4651f, 1.0345f, -3.8641f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-8.1027f, 37.536f, 5.9378f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(24.7708f, 50.2937f, 63.4343f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-1.7255f, 52.1847f, 66.9661f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(24.7708f, 50.2937f, 63.4343f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-8.0826f, 30.3405f, 41.1747f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(22.4651f, 1.0345f, -3.8641f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(3.0897f, -8.467f, 68.7543f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-45.686f, -15.9549f, 116.5102f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(4.313f, -7.9172f, 60.1845f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(4.05f, -7.8632f, 48.5086f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(2.6016f, -7.4308f, 61.8929f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-1.1813f, -1.7297f, 5.5066f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-1.2099f, -1.2944f, -18.3652f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-3.365f, -8.2738f, 73.6326f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(7.0598f, -0.1381f, 2.0065f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(6.3431f, 4.9352f, -36.6318f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(6.507f, 0.8577f, -2.0968f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(3.0897f, -8.467f, 68.7543f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.3f, 1.3f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(-0.3f, 1.3f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-6.4938f, 34.5593f, 23.4334f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-2.0087f, 19.945f, 7.6372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-4.6363f, 3.8123f, 39.3457f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-4.6363f, 3.8123f, 39.3457f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(10.8338f, 5.5968f, 70.0233f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-0.274f, 15.382f, -37.1027f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-3.3627f, 5.3961f, 37.5319f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-6.4903f, -0.0056f, 11.4221f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-40.9475f, 3.4283f, 32.0592f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(-49.4152f, 2.6439f, 26.1584f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(-15.5871f, 17.9553f, 53.8595f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-6.4938f, 34.5593f, 23.4334f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0.3f, 0.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-1.7659f, 0.9388f, 27.9855f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-22.513f, 1.9905f, -9.8527f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(8.234f, 0.9388f, 27.9856f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(5.281f, 6.7018f, -17.7746f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(15.1309f, 5.5007f, -6.5901f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(18.2706f, 3.0819f, -7.957f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(6.3527f, 1.2805f, 4.4405f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(7.9737f, 2.0538f, 16.5488f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-0.0323f, 6.197f, -38.1799f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(-20.6945f, -12.7344f, 51.9039f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(11.6141f, -0.6409f, 43.4088f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-1.7659f, 0.9388f, 27.9855f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(-0.1f, 0.6f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("core", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(11.8179f, -5.4552f, 24.4353f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-26.5684f, -3.1149f, 13.6115f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-34.2677f, -3.1121f, 13.9671f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-34.6843f, -5.5116f, 32.9194f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(2.5727f, -9.1329f, 65.2612f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(43.459f, -1.17f, -19.2512f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(7.6597f, -6.4348f, 31.6159f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-28.0022f, 7.7844f, 25.5342f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(63.7172f, 11.4026f, 37.9992f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(56.0044f, 40.3356f, 20.1993f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2917f, KeyframeAnimations.m_253186_(12.9312f, -1.3474f, 5.8474f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(11.8179f, -5.4552f, 24.4353f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("core", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 0.35f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, -0.4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2917f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232282_();
	/**
	 * Largely a copy of STRIKE_SHIELD_FIRST_PERSON with the same length. It drops the plate,
	 * handle and root channels and keeps only a constant all-zero stick channel built with
	 * m_253126_. It also omits chain1's 0.5417 rotation keyframe, so chain1 goes directly from its
	 * 0.1667 keyframe to an identical one at 0.7083. At 0.5417 the first rotation component
	 * differs in three parts: chain3 has -12.774 instead of -0.274, chain has -9.2294 instead of
	 * 18.2706, and core has 5.959 instead of 43.459. All other keyframes match the first-person
	 * definition, so a change to a shared keyframe must be made in both to keep them alike.
	 */
	public static final AnimationDefinition STRIKE_SHIELD_THIRD_PERSON = AnimationDefinition.Builder.m_232275_(1.4167f)
	.m_232279_("stick", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(22.4651f, 1.0345f, -3.8641f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-8.1027f, 37.536f, 5.9378f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(24.7708f, 50.2937f, 63.4343f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(24.7708f, 50.2937f, 63.4343f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-8.0826f, 30.3405f, 41.1747f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(22.4651f, 1.0345f, -3.8641f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(3.0897f, -8.467f, 68.7543f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-45.686f, -15.9549f, 116.5102f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(4.313f, -7.9172f, 60.1845f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(4.05f, -7.8632f, 48.5086f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(2.6016f, -7.4308f, 61.8929f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-1.1813f, -1.7297f, 5.5066f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(-1.2099f, -1.2944f, -18.3652f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-3.365f, -8.2738f, 73.6326f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(7.0598f, -0.1381f, 2.0065f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(6.3431f, 4.9352f, -36.6318f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(6.507f, 0.8577f, -2.0968f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(3.0897f, -8.467f, 68.7543f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.3f, 1.3f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(-0.3f, 1.3f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-6.4938f, 34.5593f, 23.4334f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-2.0087f, 19.945f, 7.6372f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-4.6363f, 3.8123f, 39.3457f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-4.6363f, 3.8123f, 39.3457f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(10.8338f, 5.5968f, 70.0233f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-12.774f, 15.382f, -37.1027f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-3.3627f, 5.3961f, 37.5319f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-6.4903f, -0.0056f, 11.4221f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-40.9475f, 3.4283f, 32.0592f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(-49.4152f, 2.6439f, 26.1584f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(-15.5871f, 17.9553f, 53.8595f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-6.4938f, 34.5593f, 23.4334f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0.3f, 0.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-1.7659f, 0.9388f, 27.9855f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-22.513f, 1.9905f, -9.8527f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(8.234f, 0.9388f, 27.9856f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(5.281f, 6.7018f, -17.7746f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(15.1309f, 5.5007f, -6.5901f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-9.2294f, 3.0819f, -7.957f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253186_(6.3527f, 1.2805f, 4.4405f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(7.9737f, 2.0538f, 16.5488f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-0.0323f, 6.197f, -38.1799f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(-20.6945f, -12.7344f, 51.9039f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(11.6141f, -0.6409f, 43.4088f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-1.7659f, 0.9388f, 27.9855f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("chain", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(-0.1f, 0.6f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("core", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(11.8179f, -5.4552f, 24.4353f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-26.5684f, -3.1149f, 13.6115f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(-34.2677f, -3.1121f, 13.9671f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-34.6843f, -5.5116f, 32.9194f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583f, KeyframeAnimations.m_253186_(2.5727f, -9.1329f, 65.2612f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(5.959f, -1.17f, -19.2512f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(7.6597f, -6.4348f, 31.6159f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-28.0022f, 7.7844f, 25.5342f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(63.7172f, 11.4026f, 37.9992f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.9167f, KeyframeAnimations.m_253186_(56.0044f, 40.3356f, 20.1993f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2917f, KeyframeAnimations.m_253186_(12.9312f, -1.3474f, 5.8474f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(11.8179f, -5.4552f, 24.4353f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("core", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 0.35f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, -0.4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.2917f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232282_();
	/**
	 * Animates the player's own parts over the same 1.4167 length as the strike definitions. Parts
	 * come in pairs with identical keyframes: head with headwear, body with jacket, left_arm with
	 * left_sleeve, and right_arm with right_sleeve. Editing one member of a pair without the other
	 * would pull the two apart. head, body and right_arm keep their opening values until 0.5417
	 * and then move; at 0.7083 head reaches -46.2896 on its first rotation component, while body
	 * reaches only -23.7896. left_arm moves from time 0 and settles at 1.1667 on the rotation that
	 * the first-person stick has at that instant.
	 */
	public static final AnimationDefinition STRIKE_SHIELD_PLAYER = AnimationDefinition.Builder.m_232275_(1.4167f)
	.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-46.2896f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(10.0348f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253126_(0f, -0.9f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("headwear", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-46.2896f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(10.0348f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("headwear", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253126_(0f, -0.9f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-23.7896f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253126_(0f, -0.7f, 4.9f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("jacket", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253186_(-23.7896f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(0.2104f, -0.1645f, 0.9936f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("jacket", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253126_(0f, -0.7f, 4.9f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, 0.1f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(126.6085f, -69.3525f, -138.0621f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-38.2894f, 42.0315f, -67.3617f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(59.2313f, -17.3851f, 9.8618f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, -1.7f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, -1.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(-0.8f, -1.11f, 0.68f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253126_(0.04f, -1.06f, 3.94f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("left_sleeve", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253186_(126.6085f, -69.3525f, -138.0621f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-38.2894f, 42.0315f, -67.3617f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253186_(59.2313f, -17.3851f, 9.8618f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(13.1693f, -41.6548f, -10.7744f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("left_sleeve", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, -1.7f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, -1.1f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(-0.8f, -1.11f, 0.68f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253126_(0.04f, -1.06f, 3.94f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.1667f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-71.385f, -8.7026f, -20.5405f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253126_(0f, -1.2f, 4.6f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253126_(0f, -2.2f, 2.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, -2.66f, -1.27f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("right_sleeve", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(-71.385f, -8.7026f, -20.5405f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253186_(-73.2322f, -21.6488f, -4.0132f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232279_("right_sleeve", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5417f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833f, KeyframeAnimations.m_253126_(0f, -1.2f, 4.6f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083f, KeyframeAnimations.m_253126_(0f, -2.2f, 2.7f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.8333f, KeyframeAnimations.m_253126_(0f, -2.66f, -1.27f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4167f, KeyframeAnimations.m_253126_(0f, -1.2f, 0f), AnimationChannel.Interpolations.f_232230_)
	))
	.m_232282_();
}

package github.mono.dirtymonster.math;

import net.minecraft.util.Mth;

/**
 * Pure math functions for shell animation calculations.
 */
public final class ShellMath {

    /**
     * Smoothstep (Hermite) interpolation for smooth progress curve.
     * Formula: 3t² - 2t³
     */
    public static float calcSmoothProgress(float progress) {
        // The input is not clamped, so values outside 0 to 1 leave the curve. For example, 0.5
        // gives 0.5, 0.25 gives 0.15625, and 1.5 falls back to 0.
        return progress * progress * (3.0f - 2.0f * progress);
    }

    /**
     * Camera Y during the hide transition.
     * Lerps from the interpolated player Y + lockedY (smoothProgress 0)
     * to the interpolated player Y + 0.2 (smoothProgress 1).
     */
    public static double calcCamY(double playerYOld, double playerY, float partialTick, float lockedY, float smoothProgress) {
        // The base Y is interpolated twice with the same arguments, so both endpoints move with
        // the player. Only the added offset changes with smoothProgress.
        return Mth.m_14139_(smoothProgress, Mth.m_14139_(partialTick, playerYOld, playerY) + lockedY, Mth.m_14139_(partialTick, playerYOld, playerY) + 0.2);
    }

    /**
     * Camera Y for unhide transition with blended ease curves.
     *
     * Combines a cubic ease-in-out with an exponential ease-out.
     */
    public static double calcUnhideCamY(double playerYOld, double playerY, float partialTick, float progress, float eyeHeight) {
        // The base Y is computed once, so both endpoints share the same partialTick position.
        double currentBaseY = Mth.m_14139_(partialTick, playerYOld, playerY);

        // Polynomial EaseInOutCubic
        float bezierEaseInOut = progress < 0.5f
            ? 4.0f * progress * progress * progress
            : 1.0f - (float) Math.pow(-2.0f * progress + 2.0f, 3) / 2.0f;

        // Exponential ease-out applied to the cubic curve
        final float bezierSnap = (float) (1.0 - Math.exp(-6.0 * bezierEaseInOut));

        // Blend the two curves
        float combinedEase = Mth.m_14179_(bezierEaseInOut, bezierEaseInOut, bezierSnap);

        // Lerp from default start (+0.2) to default end (+eyeHeight)
        return Mth.m_14139_(combinedEase, currentBaseY + 0.2, currentBaseY + eyeHeight);
    }

    /** Adds tilt roll to camera. Formula: currentRoll + 12° * sin(progress*π) * smoothProgress */
    public static float calcCamRoll(float progress, float smoothProgress, float currentRoll) {
        // The sine term is zero at progress 0 and 1, so the roll matches currentRoll at both ends.
        // At progress 0.5 with smoothProgress 0.5, 6° is added.
        return currentRoll + 12.0f * (float) Math.sin(progress * Math.PI) * smoothProgress;
    }

    /** Adds dip to camera. Formula: currentPitch + -25° * sin(progress*π) * smoothProgress */
    public static float calcCamPitch(float progress, float smoothProgress, float currentPitch) {
        // Same shape as the roll: the pitch is unchanged at progress 0 and 1. At progress 0.5 with
        // smoothProgress 0.5, it changes by -12.5°.
        return currentPitch + -25.0f * (float) Math.sin(progress * Math.PI) * smoothProgress;
    }

    /** Smootherstep for shell-phase pitch.
     * Formula: 90° * (6t^5 - 15t^4 + 10t^3), with t rising to 1 at 50% and falling back to 0 (ping-pong). */
    public static float calcSmootherstepPitch(float progress) {
        // The folded value rises from 0 at progress 0 to 1 at 0.5, then falls back to 0 at
        // progress 1.
        float normalizedProgress = progress < 0.5f ? progress * 2.0f : 2.0f - progress * 2.0f;
        float p2 = normalizedProgress * normalizedProgress;
        float p3 = p2 * normalizedProgress;
        // Progress 0.25 gives t = 0.5, so 6/32 - 15/16 + 10/8 = 0.5, which is 45°. Progress 0.5
        // gives t = 1, which is 90°.
        return 90.0f * (6.0f * p3 * p2 - 15.0f * p2 * p2 + 10.0f * p3);
    }

    /** Returns 0 before 66%, [0-1] after for shell extrusion (66-100% = shell active phase) */
    public static float calcShellAnimT(float progress) {
        // 0.34 is the width of the 0.66 to 1.0 window. Progress 0.83 gives 0.5, and progress 1.0
        // gives 1. The result is not clamped, so progress above 1 gives more than 1.
        return progress >= 0.66f ? (progress - 0.66f) / 0.34f : 0.0f;
    }

    // ========== Static Model Part Calculations ==========

    /** Lerps body yaw. Formula: lerp(partialTicks, yBodyRotO, yBodyRot) */
    public static float calcBodyYaw(float partialTicks, float yBodyRotO, float yBodyRot) {
        return Mth.m_14179_(partialTicks, yBodyRotO, yBodyRot);
    }

    /** Shell armor pitch: lerp(dynamicProgress, 85°, 0°) */
    public static float calcShellPitch(float dynamicProgress) {
        return Mth.m_14179_(dynamicProgress, 85.0f, 0.0f); // deg(85→0)
    }

    /** Shell armor Y: lerp(dynamicProgress, 7.0f, 1.5f) */
    public static float calcShellY(float dynamicProgress) {
        return Mth.m_14179_(dynamicProgress, 7.0f, 1.5f);
    }

    /** Shell armor Z: lerp(dynamicProgress, 0.6f, -0.2f) */
    public static float calcShellZ(float dynamicProgress) {
        return Mth.m_14179_(dynamicProgress, 0.6f, -0.2f);
    }

    /** Hand Y: three phases 0-40%, 40-85%, 85-100%. */
    public static float calcHandY(float progress) {
        // Each divisor is its phase's width (0.4, 0.45, 0.15), so the local factor runs 0 to 1
        // within a phase. For example, progress 0.625 gives 0.225 / 0.45 = 0.5. The value pairs
        // chain (a,b), (b,c), (c,a), so the phases join without jumps. The same layout is used by
        // every hand method below.
        if (progress < 0.4f) {
            return Mth.m_14179_(progress / 0.4f, -2.5f, -0.2f);
        } else if (progress < 0.85f) {
            return Mth.m_14179_((progress - 0.4f) / 0.45f, -0.2f, 0.5f);
        } else {
            return Mth.m_14179_((progress - 0.85f) / 0.15f, 0.5f, -2.5f);
        }
    }

    /** Hand Z: three phases 0-40%, 40-85%, 85-100%. */
    public static float calcHandZ(float progress) {
        if (progress < 0.4f) {
            return Mth.m_14179_(progress / 0.4f, -1.0f, -0.4f);
        } else if (progress < 0.85f) {
            return Mth.m_14179_((progress - 0.4f) / 0.45f, -0.4f, 0.2f);
        } else {
            return Mth.m_14179_((progress - 0.85f) / 0.15f, 0.2f, -1.0f);
        }
    }

    /** Hand rotX (pitch): -120° → 0° (0-40%), 0° → 60° (40-85%), 60° → -120° (85-100%) */
    public static float calcHandRotX(float progress) {
        if (progress < 0.4f) {
            return Mth.m_14179_(progress / 0.4f, -120.0f, 0.0f);
        } else if (progress < 0.85f) {
            return Mth.m_14179_((progress - 0.4f) / 0.45f, 0.0f, 60.0f);
        } else {
            return Mth.m_14179_((progress - 0.85f) / 0.15f, 60.0f, -120.0f);
        }
    }

    /** Hand rotY (yaw): 0° → 40° (0-40%), 40° → 30° (40-85%), 30° → 0° (85-100%) */
    public static float calcHandRotY(float progress) {
        if (progress < 0.4f) {
            return Mth.m_14179_(progress / 0.4f, 0.0f, 40.0f);
        } else if (progress < 0.85f) {
            return Mth.m_14179_((progress - 0.4f) / 0.45f, 40.0f, 30.0f);
        } else {
            return Mth.m_14179_((progress - 0.85f) / 0.15f, 30.0f, 0.0f);
        }
    }

    /** Hand rotZ (roll): 0° → -20° (0-40%), -20° → -10° (40-85%), -10° → 0° (85-100%) */
    public static float calcHandRotZ(float progress) {
        if (progress < 0.4f) {
            return Mth.m_14179_(progress / 0.4f, 0.0f, -20.0f);
        } else if (progress < 0.85f) {
            return Mth.m_14179_((progress - 0.4f) / 0.45f, -20.0f, -10.0f);
        } else {
            return Mth.m_14179_((progress - 0.85f) / 0.15f, -10.0f, 0.0f);
        }
    }

    /** Hand color Green/Blue: lerp(progress, 1.0f, 0.1f). */
    public static float calcHandColor(float progress) {
        return Mth.m_14179_(progress, 1.0f, 0.1f);
    }

    /**
     * The throw also blocks instantiation through reflection, not just through a normal
     * constructor call.
     */
    private ShellMath() {
        // Static utility class - prevent instantiation
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}

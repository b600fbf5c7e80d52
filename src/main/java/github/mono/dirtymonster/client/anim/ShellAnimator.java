/*
 * Tracks one hide or unhide transition and turns wall-clock time into a progress value. Callers
 * pass the hiding flag and current yaw to updateState each frame. It restarts the timer only when
 * the flag flips, and calcProgress then reports how far that transition has run. The remaining yaw
 * and height fields are plain state that callers fill in and read back through the getters and
 * chainable setters.
 */
package github.mono.dirtymonster.client.anim;

import java.util.Objects;

import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class ShellAnimator {

    // 状态变量
    private float lockedY = 0f;
    private float lockedYaw = 0f;
    private float startYaw = 0f;
    private float targetYaw = 0f;
    private boolean hasLockedY = false;

    // 动画时间控制
    private long transitionStart = 0L; // 过渡开始时间戳（毫秒）
    private boolean wasHiding = false; // 上一帧是否处于隐藏状态
    private boolean isUnhiding = false; // 是否处于取消隐藏状态
    private final float duration = 2200f;
    private final float unhideDuration = 1200f; // 取消隐藏动画的持续时间（1.2秒）

    // 隐藏状态切换时记录过渡开始时刻
    public void updateState(boolean isHiding, float currentYaw) {
        // Repeated calls with an unchanged flag keep the old timestamp, so progress keeps
        // advancing rather than resetting each frame.
        if (isHiding != wasHiding) {
            transitionStart = System.currentTimeMillis(); // 记录过渡开始时刻
            if (isHiding) {
                // Start and target both become the current yaw, so a new hide begins with no
                // rotation gap until a caller sets another target.
                startYaw = currentYaw;
                targetYaw = currentYaw;
                isUnhiding = false;
            } else {
                isUnhiding = true;
                // Clearing the flag makes callers capture a fresh height for the unhide.
                hasLockedY = false; // 开始取消隐藏，需要重新锁定角度
            }
            wasHiding = isHiding;
        }
    }

    // 计算过渡进度（0~1），隐藏与取消隐藏使用不同的持续时间
    public float calcProgress() {
        // Before any transition the start is zero, so the elapsed time is huge and progress reads
        // as complete.
        float elapsed = System.currentTimeMillis() - transitionStart;
        // Hiding runs for 2200 ms and unhiding for 1200 ms, so 600 ms into an unhide gives 0.5.
        float total = wasHiding ? duration : unhideDuration;
        // Clamped so that callers never receive a value below 0 or above 1, even after the
        // transition has finished.
        return Mth.m_14036_(elapsed / total, 0f, 1f);
    }

    public float getLockedY() {
        return lockedY;
    }

    public float getLockedYaw() {
        return lockedYaw;
    }

    public float getStartYaw() {
        return startYaw;
    }

    public float getTargetYaw() {
        return targetYaw;
    }

    public boolean isHasLockedY() {
        return hasLockedY;
    }

    public long getTransitionStart() {
        return transitionStart;
    }

    public boolean isWasHiding() {
        return wasHiding;
    }

    public boolean isUnhiding() {
        return isUnhiding;
    }

    public float getDuration() {
        return duration;
    }

    public float getUnhideDuration() {
        return unhideDuration;
    }

    /**
     * Each setter returns this, so several fields can be set in one chained call.
     */
    public ShellAnimator setLockedY(float lockedY) {
        this.lockedY = lockedY;
        return this;
    }

    public ShellAnimator setLockedYaw(float lockedYaw) {
        this.lockedYaw = lockedYaw;
        return this;
    }

    public ShellAnimator setStartYaw(float startYaw) {
        this.startYaw = startYaw;
        return this;
    }

    public ShellAnimator setTargetYaw(float targetYaw) {
        this.targetYaw = targetYaw;
        return this;
    }

    public ShellAnimator setHasLockedY(boolean hasLockedY) {
        this.hasLockedY = hasLockedY;
        return this;
    }

    public ShellAnimator setTransitionStart(long transitionStart) {
        this.transitionStart = transitionStart;
        return this;
    }

    public ShellAnimator setWasHiding(boolean wasHiding) {
        this.wasHiding = wasHiding;
        return this;
    }

    public ShellAnimator setUnhiding(boolean isUnhiding) {
        this.isUnhiding = isUnhiding;
        return this;
    }
}

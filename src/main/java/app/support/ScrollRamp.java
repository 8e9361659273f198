/*
 * Gives an auto-scroll's ramp factor over time. valueAt reads the ramp-up while running and the
 * ramp-down after stop. stop freezes the value reached so far and marks the moment the ramp-down
 * starts.
 */
package app.support;

import android.view.animation.AnimationUtils;

/**
 * The speed ramp of an auto-scroll: it ramps up from startTime over rampUpDuration, and down over
 * rampDownDuration after stopTime (-1 while still running).
 */
public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    /** The ramp value (0 to 1) at the given time. */
    public float valueAt(long currentTime) {
        // startTime is Long.MIN_VALUE until set, so this check gives 0 only once a real start lies
        // in the future.
        if (currentTime < this.startTime) {
            return 0.0F;
        }
        // While running, with a 500 ms ramp, 250 ms in gives 0.5 halved to 0.25; from 500 ms on,
        // the value stays at 0.5.
        if (this.stopTime < 0L || currentTime < this.stopTime) {
            float value = (currentTime - this.startTime) / (float) this.rampUpDuration;
            return Math.max(0.0F, Math.min(1.0F, value)) * 0.5F;
        }
        // After stop, with stopValue 0.5 and a 500 ms ramp-down, 250 ms later gives (1 - 0.5) +
        // 0.5 * 0.5 = 0.75.
        float down = (currentTime - this.stopTime) / (float) this.rampDownDuration;
        return (1.0F - this.stopValue) + this.stopValue * Math.max(0.0F, Math.min(1.0F, down));
    }

    public void stop() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        // stopValue is read before stopTime is set, because valueAt at the new stopTime would
        // already take the post-stop branch.
        this.stopValue = valueAt(currentTime);
        this.stopTime = currentTime;
    }
}

/*
 * Eases with half a cosine: cos((t + 1)π) / 2 + 0.5 gives 0 at t = 0, 0.5 at t = 0.5 and 1 at t =
 * 1, moving slowest near both ends.
 */
package app.support;

import android.animation.TimeInterpolator;

/**
 * Animation curves chosen by kind; kind 0 (the width animations) starts and ends slowly.
 */
public final class AnimatorInterpolator implements TimeInterpolator {
    public final int kind;

    public AnimatorInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1.0d) * Math.PI) / 2.0d) + 0.5f;
    }
}

/*
 * Keeps a move on two axes in a straight line while a spring drives one of them.
 */
package app.support;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Follows a spring along one axis (axis 0: y, 1: x) from start over distance; the other axis goes
 * along in step, from otherStart over otherDistance, so the bubble moves in a line.
 */
public final class BubbleMoveListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final float start;
    public final float distance;
    public final BubbleAction action;
    public final float otherStart;
    public final float otherDistance;
    public final int axis;

    public BubbleMoveListener(float start, float distance, BubbleAction action, float otherStart, float otherDistance, int axis) {
        this.start = start;
        this.distance = distance;
        this.action = action;
        this.otherStart = otherStart;
        this.otherDistance = otherDistance;
        this.axis = axis;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        // fraction is how far the driven axis has come. A zero distance gives 1, which puts the
        // other axis at its end without dividing by zero. For example, start 100, distance 200 and
        // value 150 give 0.25, and otherStart 0 with otherDistance 400 then gives 100.
        float fraction = distance == 0 ? 1 : (value - start) / distance;
        float other = otherStart + otherDistance * fraction;
        if (axis == 0) {
            action.moveTo(other, value);
        } else {
            action.moveTo(value, other);
        }
    }
}

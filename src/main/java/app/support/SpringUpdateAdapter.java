/*
 * Passes each frame's value to BubbleListener.onUpdate and drops the velocity, so the listener
 * only ever sees position.
 */
package app.support;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Hands each step of a spring to a bubble listener.
 */
public final class SpringUpdateAdapter implements DynamicAnimation.OnAnimationUpdateListener {
    public final BubbleListener listener;

    public SpringUpdateAdapter(BubbleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        listener.onUpdate(value);
    }
}

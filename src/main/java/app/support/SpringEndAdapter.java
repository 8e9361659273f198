/*
 * Calls BubbleListener.onEnd whether the spring settled or was canceled; the final value and
 * velocity are dropped.
 */
package app.support;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Tells a bubble listener that its spring came to rest.
 */
public final class SpringEndAdapter implements DynamicAnimation.OnAnimationEndListener {
    public final BubbleListener listener;

    public SpringEndAdapter(BubbleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        listener.onEnd();
    }
}

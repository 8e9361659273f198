/*
 * The callback ignores all its arguments, so neither a cancelled nor a finished animation changes
 * anything.
 */
package app.support;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * End of a bubble's snap: the bubble rests where the spring left it; nothing more to do.
 */
public final class AnimationEndListener implements DynamicAnimation.OnAnimationEndListener {
    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
    }
}

/*
 * Base animation that resets the target view's alpha, scale, translation and rotation, lets the
 * subclass add animators to one shared AnimatorSet, then starts the set. The duration is 1000 ms
 * unless setDuration changes it.
 */
package app.support;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view animations (slide, fade ...): a subclass adds its animators for the target
 * to {@link #getAnimatorAgent()} in {@link #prepare}; {@link #animate()} plays them together.
 * A subclass needs a public no-argument constructor, since callers create it from its class.
 */
public abstract class BaseViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();
    private View target;
    private long duration = 1000L;

    protected abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return this.animatorSet;
    }

    public BaseViewAnimator setTarget(View target) {
        this.target = target;
        return this;
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Resets the target's transforms, then plays this animation on it. */
    public void animate() {
        // setTarget must be called first; with no target, the first setter call below throws
        // NullPointerException.
        View view = this.target;
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        prepare(view);
        // AnimatorSet.setDuration applies to every child animator, overriding any durations the
        // subclass gave them.
        this.animatorSet.setDuration(this.duration);
        this.animatorSet.start();
    }
}

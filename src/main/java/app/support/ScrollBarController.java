/*
 * Holds the bar's state beside one animator whose value runs from 0 to 1.
 */
package app.support;

import android.animation.ValueAnimator;

/** A fast-scroll bar: its state (0 hidden, 1 showing, 2 shown, 3 hiding) and its fade animator. */
public final class ScrollBarController {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
}

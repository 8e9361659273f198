/*
 * A one-shot layout listener that copies a view's measured half size into a floating window.
 */
package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the bubble's view is laid out, its window takes the view's real size (for the halves the
 * drag and snap use); then it stops listening.
 */
public final class BubbleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View observed;
    public final View sized;
    public final FloatingWindow window;

    public BubbleLayoutListener(View observed, View sized, FloatingWindow window) {
        this.observed = observed;
        this.sized = sized;
        this.window = window;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so later layout passes leave the halves alone.
        observed.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A view not yet sized (0 by 0) leaves the halves as they were. Integer division rounds
        // down, so a width of 75 gives 37.
        if (sized.getWidth() > 0 && sized.getHeight() > 0) {
            window.halfWidth = sized.getWidth() / 2;
            window.halfHeight = sized.getHeight() / 2;
        }
    }
}

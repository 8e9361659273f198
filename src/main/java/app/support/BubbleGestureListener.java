/*
 * Returning true here makes the detector report the lift of a single tap, the only gesture acted
 * on.
 */
package app.support;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells a tap on a floating bubble from a drag: only a single tap is taken.
 */
public final class BubbleGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}

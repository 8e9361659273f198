/*
 * Coalesces settle requests. continueSettlingTo always records the latest target, but posts a
 * runnable for the next animation frame only while none is pending. posted stays true until
 * something clears it, so calls in between only change targetState.
 */
package app.support;

import android.view.View;

/** Moves a bottom sheet on while it settles to targetState ({@link ActionRunnable} kind 2). */
public final class SettlingTracker {
    public final Object behavior;
    public final View sheet;
    public int targetState;
    public boolean posted;

    public SettlingTracker(Object behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void continueSettlingTo(int state) {
        this.targetState = state;
        if (!this.posted) {
            this.posted = true;
            this.sheet.postOnAnimation(new ActionRunnable(this, 2));
        }
    }
}

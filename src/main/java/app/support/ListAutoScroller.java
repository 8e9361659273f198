/*
 * Holds the list being scrolled, a ScrollRamp and three flags; shouldAnimate decides whether
 * another frame should run.
 */
package app.support;

import android.view.View;
import android.widget.ListView;

/** Scrolls a list view while a drag holds near its edge ({@link ActionRunnable} kind 1 is a frame). */
public final class ListAutoScroller {
    public final ListView listView;
    public final View targetView;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** Scrolls on while the list can still move in the ramp's direction. */
    public boolean shouldAnimate() {
        // signum turns the ramp's velocity into -1, 0 or 1: -3.5 gives -1, which canScrollList
        // reads as upward.
        int direction = (int) Math.signum(this.ramp.targetVelocity);
        // A zero velocity stops without asking the list.
        return direction != 0 && this.listView.canScrollList(direction);
    }
}

/*
 * Links a bubble's window to its close target. It tests whether a drop point lands on the target
 * and resets the target when a drag ends.
 */
package app.support;

/**
 * A floating bubble with its close target: builder is the bubble's settings, bubbleWindow its
 * window, closeBubble the target it is closed on.
 */
public final class BubbleManager {
    public final BubbleConfig builder;
    public final BubbleController bubbleWindow;
    public final CloseBubble closeBubble;

    public BubbleManager(BubbleConfig builder, BubbleController bubbleWindow, CloseBubble closeBubble) {
        this.builder = builder;
        this.bubbleWindow = bubbleWindow;
        this.closeBubble = closeBubble;
    }

    /** The drag is over: the close target goes away until the next one. */
    public void finishDrag() {
        closeBubble.hide();
        // The target returns to its base position, even if it was moved during the drag.
        closeBubble.layoutParams.x = closeBubble.baseX;
        closeBubble.layoutParams.y = closeBubble.baseY;
    }

    /** Whether the bubble's window, were its top-left at (x, y), would be on the close target. */
    public static boolean isOverCloseBubble(BubbleManager manager, float x, float y) {
        // The touch point becomes the window's top-left: subtract the touch-down point and add the
        // window's start. With touch-down (100,200), start (10,20) and touch (150,260), the result
        // is (60,80). Only an exact 0 counts as on the target.
        return manager.closeBubble.distanceFactor((int) (x - manager.bubbleWindow.touchOffset.x + manager.bubbleWindow.startPoint.x),
                (int) (y - manager.bubbleWindow.touchOffset.y + manager.bubbleWindow.startPoint.y)) == 0f;
    }
}

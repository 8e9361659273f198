/*
 * Drives a floating bubble from touch events. While moving, fixed mode snaps the bubble once onto
 * the close target when the finger is over it and otherwise drags it. Dynamic mode drags it while
 * the close bubble either centres on it or leans toward it. On release the same mode decides
 * between calling the listener's onDestroy and, for expandable bubbles, springing the bubble to
 * the nearer side edge.
 */
package app.support;

import android.util.Log;
import android.view.View;

import com.welnoren.chatgpt_openai.databinding.BubbleBinding;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class BubbleDragHandler extends BubbleTouchListener {
    public final BubbleManager owner;
    /**
     * Set once the close bubble has been shown for the current drag. In fixed mode this limits
     * show to once per drag, while dynamic mode clears it on every move.
     */
    public boolean moveNotified;

    /**
     * True while the bubble sits snapped over the fixed close target, so the snap is done once on
     * entry rather than on every move event.
     */
    public boolean positioned;

    public BubbleDragHandler(BubbleManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDown() {

    }

    @Override
    public final void onMove(float x, float y) {
        BubbleManager mo = owner;
        switch (mo.builder.closeMode) {
            case FIXED_CLOSE_BUBBLE: {
                // Tests the raw touch point, not the window position.
                if (BubbleManager.isOverCloseBubble(mo, x, y)) {
                    if (!positioned) {
                        // centre the bubble over the close target once
                        x = (mo.closeBubble.width - mo.builder.bubbleView.getWidth()) / 2;
                        y = (mo.closeBubble.height - mo.builder.bubbleView.getHeight()) / 2;
                        x += mo.closeBubble.baseX;
                        y += mo.closeBubble.baseY;
                        mo.bubbleWindow.snapTo(x, y);
                        // The window position is written as well, so later reads of position see
                        // the snapped coordinates.
                        mo.bubbleWindow.position.x = (int) x;
                        mo.bubbleWindow.position.y = (int) y;
                        positioned = true;
                    }
                } else {
                    positioned = false;
                    mo.bubbleWindow.dragTo(x, y);
                }
                break;
            }
            case DYNAMIC_CLOSE_BUBBLE: {
                // Cleared on every move in this mode, so the show block below runs each time.
                moveNotified = false;
                mo.bubbleWindow.dragTo(x, y);
                // From here on the window's stored position after dragTo is used instead of the
                // touch point.
                x = (float) mo.bubbleWindow.position.x;
                y = (float) mo.bubbleWindow.position.y;
                var bw = mo.closeBubble;
                if (bw != null) {
                    var t = bw.distanceFactor((int) x, (int) y);
                    // A factor of zero is the same test onRelease uses to close, so here the close
                    // bubble centres on the dragged one.
                    if (t == 0.0f) {
                        // close bubble follows the centre of the dragged bubble
                        int bOriginalX = (int) x + bw.builder.bubbleView.getWidth() / 2;
                        int bOriginalY = (int) y + bw.builder.bubbleView.getHeight() / 2;
                        bw.layoutParams.x = bOriginalX - bw.halfWidth;
                        bw.layoutParams.y = bOriginalY - bw.halfHeight;
                        bw.updateLayout();
                    } else {
                        // close bubble leans toward the dragged bubble, lifted by at most maxLift
                        boolean onLeft = x < bw.screenCenterX;
                        // The shift is t times the distance from screen centre divided by 5: baseX
                        // 500, centre 540, x 140 and t 0.5 give 500 - 0.5*400/5 = 460.
                        bw.layoutParams.x = (int) (onLeft ? bw.baseX - t * (bw.screenCenterX - x) / 5 : bw.baseX + t * (x - bw.screenCenterX) / 5);
                        // The lift grows with the distance to the screen bottom: t 0.5, height
                        // 2000 and y 1000 give 50, which is then capped at maxLift.
                        int bRealY = (int) (t * (ScreenMetrics.heightPixels - y) / 10);
                        bRealY = bRealY > bw.maxLift ? bw.maxLift : bRealY;
                        bw.layoutParams.y = bw.baseY - bRealY;
                        bw.updateLayout();
                    }
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Skipped entirely when the builder disables the close bubble, and moveNotified is only
        // set inside this block.
        if (mo.builder.showCloseBubble && !moveNotified) {
            var listener = mo.closeBubble;
            if (listener != null) {
                listener.show();
            }
            moveNotified = true;
            Log.d("xuannv", "onMove: ");
        }
    }

    @Override
    public final void onHold(float x, float y) {

    }

    @Override
    public final void onRelease(float x, float y) {
        // Cleared so the next drag shows the close bubble again.
        moveNotified = false;
        BubbleManager mo = owner;
        mo.finishDrag();
        boolean shouldClose = false;
        switch (mo.builder.closeMode) {
            case FIXED_CLOSE_BUBBLE: {
                shouldClose = BubbleManager.isOverCloseBubble(mo, x, y);
                break;
            }
            case DYNAMIC_CLOSE_BUBBLE: {
                // Dynamic mode tests the window position, matching the zero-factor case in onMove.
                x = (float) mo.bubbleWindow.position.x;
                y = (float) mo.bubbleWindow.position.y;
                var bc = mo.closeBubble;
                if (bc != null) {
                    shouldClose = bc.distanceFactor((int) x, (int) y) == 0.0f;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (shouldClose) {
            // The close case only calls onDestroy, and does nothing if no listener is set.
            if (mo.builder.listener != null) {
                mo.builder.listener.onDestroy();
            }
        } else {
            if (mo.builder.expandable) {
                var bc = mo.bubbleWindow;
                // The flag is set before the spring starts, so a release while it is still set
                // starts no second animation.
                if (!bc.dragging) {
                    bc.dragging = true;
                    View root = ((BubbleBinding) bc.binding).root;
                    int[] location = new int[2];
                    root.getLocationOnScreen(location);
                    int left = location[0];
                    // snap to the nearer screen edge
                    int target = bc.halfWidth + left >= bc.screenCenterX ? ScreenMetrics.widthPixels - bc.width : 0;
                    float startX = left;
                    float endX = target;
                    BubbleListener endAction = new BubbleListener(11, bc, null);
                    SpringMotion animation = new SpringMotion(new FloatHolder());
                    SpringConfig spring = new SpringConfig();
                    // The start value is marked as set so the spring begins from the bubble's
                    // current screen x.
                    animation.startValue = startX;
                    animation.startValueSet = true;
                    spring.finalPosition = endX;
                    spring.setStiffness(200.0F);
                    // A damping ratio below 1 lets the slide overshoot a little before settling.
                    spring.setDampingRatio(0.75F);
                    animation.spring = spring;
                    animation.addUpdateListener(new SpringUpdateAdapter(endAction));
                    SpringEndAdapter endListener = new SpringEndAdapter(endAction);
                    ArrayList endListeners = animation.endListeners;
                    if (!endListeners.contains(endListener)) {
                        endListeners.add(endListener);
                    }
                    animation.start();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {

    }
}

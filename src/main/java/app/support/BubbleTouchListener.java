/*
 * Works in raw screen coordinates throughout. The down event records where the window and the
 * finger were. Each later move or release is routed to the controller's drag handler when one is
 * set.
 */
package app.support;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


/**
 * Touches on a floating bubble: a tap opens or closes the bubble's chat; a drag goes to onDown,
 * onMove and onRelease (screen coordinates). Of itself it drags the bubble and lets it spring to
 * the nearer side; the window's drag handler (BubbleDragHandler, with the close target) takes its
 * place when there is one.
 */
public class BubbleTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final BubbleController controller;

    public BubbleTouchListener() {
        this(null, null);
    }

    public BubbleTouchListener(GestureDetector detector, BubbleController controller) {
        this.detector = detector;
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A tap is checked first. When the detector reports one, the event is consumed and no drag
        // hook runs.
        if (detector != null && detector.onTouchEvent(event)) {
            new ViewActionHandler(controller, 5).invoke(view);
            return true;
        }
        // The handler is looked up on every event, so one set during a gesture takes the following
        // events.
        BubbleTouchListener target = controller.dragHandler != null ? controller.dragHandler : this;
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The window's start and the finger's start are stored together; later positions
                // come from the finger's offset from this point.
                controller.startPoint.set(controller.layoutParams.x, controller.layoutParams.y);
                controller.touchOffset.set(x, y);
                target.onDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                target.onMove(x, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.onRelease(x, y);
                return true;
            default:
                // Other actions, such as extra pointers, are not consumed.
                return false;
        }
    }

    public void onDown() {
    }

    public void onMove(float x, float y) {
        controller.dragTo(x, y);
    }

    public void onHold(float x, float y) {
    }

    /** Springs to the nearer side, at the height it was let go. */
    public void onRelease(float x, float y) {
        // The side follows the bubble's centre. With halfScreenWidth 540 and half bubble width 60,
        // x 400 gives 460 and the left edge, 0. At x 500 the centre is 560, so the target is
        // ScreenMetrics.width minus the window's width.
        int left = controller.position.x + controller.halfBubbleWidth < controller.halfScreenWidth ? 0 : ScreenMetrics.width - controller.width;
        controller.snapToEdge(left, controller.position.y);
    }

    public void onDestroy() {
    }
}

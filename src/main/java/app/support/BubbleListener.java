/*
 * One listener class serves two targets, chosen by kind. Calls with any other kind do nothing.
 */
package app.support;

import com.welnoren.chatgpt_openai.service.BubbleService;

/**
 * Callbacks of a floating bubble; kind picks the target: 0 the bubble service, which stops when
 * the bubble is dropped on its close target; 11 a bubble window, which a spring moves sideways
 * (each step's value is its x) until it rests at an edge.
 */
public class BubbleListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BubbleListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** The bubble was dropped on its close target. */
    public void onDestroy() {
        if (kind == 0) {
            ((BubbleService) target).stopSelf();
        }
    }

    /** A step of the spring. */
    public void onUpdate(float value) {
        if (kind == 11) {
            // Only x moves on each spring step. The layout params and the kept position stay
            // equal, so the snap side and the next drag start from what is drawn.
            BubbleController window = (BubbleController) target;
            // Values are truncated, so 123.7 becomes 123.
            window.layoutParams.x = (int) value;
            window.position.x = (int) value;
            window.updateLayout();
        }
    }

    /** The spring came to rest. */
    public void onEnd() {
        // Clearing dragging marks the window free once it rests.
        if (kind == 11) {
            ((BubbleController) target).dragging = false;
        }
    }
}

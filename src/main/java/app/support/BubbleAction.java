/*
 * Moves a bubble's window to a point. It keeps the controller's position and its layout params
 * equal before asking it to update.
 */
package app.support;

/**
 * Places a bubble window at a point of its spring's path; kind 20 is the bubble's own window.
 */
public final class BubbleAction {
    public final BubbleController controller;
    public final int kind;

    public BubbleAction(BubbleController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void moveTo(float x, float y) {
        // Coordinates are truncated to whole pixels.
        controller.position.set((int) x, (int) y);
        controller.layoutParams.x = (int) x;
        controller.layoutParams.y = (int) y;
        controller.updateLayout();
    }
}

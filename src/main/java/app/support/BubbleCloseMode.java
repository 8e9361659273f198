/*
 * An enum of the two close-target behaviours a bubble can be set to.
 */
package app.support;

/**
 * Where the close target of a floating bubble is: fixed at the bottom, where the bubble snaps onto
 * it, or following the dragged bubble.
 */
public enum BubbleCloseMode {
    FIXED_CLOSE_BUBBLE,
    DYNAMIC_CLOSE_BUBBLE
}

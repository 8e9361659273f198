/*
 * Four layout choices whose ordinals follow declaration order, DEFAULT first.
 */
package app.support;

/** How a full-screen native widget arranges its ad: its own layout, normal, square or portrait. */
public enum WidgetViewType {
    DEFAULT,
    NORMAL,
    SQUARE,
    PORTRAIT
}

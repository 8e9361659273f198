/*
 * Holds, as immutable values, the display size that a DVB subtitle page targets and the window
 * inside it where regions go. The window bounds are inclusive, so a window from 0 to 719 across is
 * 720 pixels wide: maximum minus minimum plus one.
 */
package app.support;

/** The display a DVB subtitle is drawn for: its size and the window inside it (inclusive bounds). */
public final class DisplayDefinition {
    public final int width;
    public final int height;
    public final int horizontalPositionMinimum;
    public final int horizontalPositionMaximum;
    public final int verticalPositionMinimum;
    public final int verticalPositionMaximum;

    public DisplayDefinition(int width, int height, int horizontalPositionMinimum, int horizontalPositionMaximum, int verticalPositionMinimum, int verticalPositionMaximum) {
        this.width = width;
        this.height = height;
        this.horizontalPositionMinimum = horizontalPositionMinimum;
        this.horizontalPositionMaximum = horizontalPositionMaximum;
        this.verticalPositionMinimum = verticalPositionMinimum;
        this.verticalPositionMaximum = verticalPositionMaximum;
    }
}

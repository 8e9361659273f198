/*
 * Holds one fraction; nothing here clamps it to the 0 to 1 range.
 */
package app.support;

/** How far a progress layout is filled (0 to 1). */
public class ViewStyle {
    public final float fraction;

    public ViewStyle(float fraction) {
        this.fraction = fraction;
    }
}

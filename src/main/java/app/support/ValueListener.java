/*
 * ProgressEvent passes as a ViewStyle, so style changes reach applyRatio unchanged.
 */
package app.support;

/** A view of a progress layout that follows the layout's progress state. */
public interface ValueListener {
    void applyRatio(ViewStyle style);

    default void onStyleChanged(ProgressEvent style) {
        applyRatio(style);
    }
}

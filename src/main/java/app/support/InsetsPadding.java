/*
 * Mutable padding values, all 0 until set.
 */
package app.support;

/** A view's padding when insets were first applied. */
public final class InsetsPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

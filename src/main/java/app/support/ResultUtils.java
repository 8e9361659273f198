/*
 * Wraps one immutable int and offers two static helpers. One builds the exception for a map key
 * whose descriptor kind cannot serve as a key, and the other reads the top window inset through
 * InsetsUtils.
 */
package app.support;

/**
 * Holds one int value; its statics build the errors the encoders throw.
 */
public class ResultUtils {
    public final int value;

    public ResultUtils(int value) {
        this.value = value;
    }

    /**
     * The error for a map key of a kind that cannot be a key (an object or an array).
     */
    public static IllegalArgumentException keyKindError(ValueDescriptor descriptor) {
        // Only builds the exception and does not throw it; the caller throws it, and the message
        // names the descriptor's serialName.
        return new IllegalArgumentException("Value of type '" + descriptor.serialName + "' can't be used as a key in the map. It should have either primitive or enum kind.");
    }

    /** The top window inset (the status bar) over the view's window; 0 while it is not attached. */
    public static int getTopInset(android.view.View root) {
        return InsetsUtils.getStatusBarHeight(root);
    }
}

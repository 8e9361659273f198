/*
 * Keeps one callback object, of any type, in a final field.
 */
package app.support;

/** Holds the callbacks of a LINE FIVE ad component. */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}

/*
 * DEFAULT is a unique marker object compared by identity; the class cannot be instantiated.
 */
package app.support;

/** Default values that functions are called with. */
public final class Defaults {
    public static final Object DEFAULT = new Object();

    private Defaults() {
    }
}

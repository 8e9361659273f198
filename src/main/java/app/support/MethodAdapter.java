/*
 * Wraps a MethodSource, from which the underlying Method is read.
 */
package app.support;

/** The reflected view of a method. */
public final class MethodAdapter {
    public final MethodSource source;

    public MethodAdapter(MethodSource source) {
        this.source = source;
    }
}

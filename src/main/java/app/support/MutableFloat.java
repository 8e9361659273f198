/*
 * Box for a single float, starting at 0, read and written directly through its public field.
 */
package app.support;

public final class MutableFloat {
    public float value;

    public MutableFloat() {
        value = 0;
    }
}

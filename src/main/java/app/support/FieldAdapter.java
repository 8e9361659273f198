/*
 * Wraps a FieldSource, whose getField yields the reflected field.
 */
package app.support;

/** The reflected view of a field. */
public final class FieldAdapter {
    public final FieldSource source;

    public FieldAdapter(FieldSource source) {
        this.source = source;
    }
}

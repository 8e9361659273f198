/*
 * Keeps a field's declared type and its type after substitution; resolvedType stays null until
 * resolve runs.
 */
package app.support;

/** A field of a reflected class whose type is resolved after substitution. */
public final class FieldHolder {
    public final Object type;
    public Object resolvedType;

    public FieldHolder(Object type) {
        this.type = type;
    }

    /**
     * Returns its argument, so callers can store the type and use it in one step.
     */
    public Object resolve(Object substituted) {
        this.resolvedType = substituted;
        return substituted;
    }
}

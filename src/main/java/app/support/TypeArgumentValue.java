/*
 * Pairs a projection variance with a reflected type. STAR is a shared instance with both fields
 * null, and TypeHelpers.invariant builds the invariant form.
 */
package app.support;

/** A type argument as reflection reports it: its variance and type (none for a star). */
public final class TypeArgumentValue {
    public static final TypeArgumentValue STAR = new TypeArgumentValue(null, null);

    public final ProjectionVariance variance;
    public final ReflectedType type;

    public TypeArgumentValue(ProjectionVariance variance, ReflectedType type) {
        this.variance = variance;
        this.type = type;
    }
}

/*
 * Same three constants as TypeVariance, but a separate type, so the two are not interchangeable.
 */
package app.support;

/** The variance of a type argument as written. */
public enum VarianceKind {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}

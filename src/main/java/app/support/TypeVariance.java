/*
 * Three variances; INVARIANT means the argument is used exactly as declared.
 */
package app.support;

/**
 * Variance of a type argument: as declared, in, or out.
 */
public enum TypeVariance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}

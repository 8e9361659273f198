/*
 * Lists the three variances a type argument can carry; the constants hold no data.
 */
package app.support;

/** The variance of a type argument as reflection reports it. */
public enum ProjectionVariance {
    INVARIANT,
    IN,
    OUT
}

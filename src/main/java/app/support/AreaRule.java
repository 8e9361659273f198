/*
 * Holds one threshold value, fixed when the rule is made.
 */
package app.support;

/** The share of an ad view's area that must be visible. */
public final class AreaRule {
    public final double threshold;

    public AreaRule(double threshold) {
        this.threshold = threshold;
    }
}

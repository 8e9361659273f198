/*
 * Adds no behaviour: the constructor hands first, endInclusive and step to IntStepRange, which
 * rejects a zero step.
 */
package app.support;

/**
 * The IntStepRange of the indices a delimiter search scans.
 */
public final class IntSpan extends IntStepRange {
    public IntSpan(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
    }
}

/*
 * The constructor snaps the requested end onto the step grid, so last is always a value actually
 * reached from first.
 */
package app.support;

/**
 * Ints from first towards endInclusive by step; last is the final value reached. The range is
 * empty when step > 0 and first > last, or step < 0 and first < last.
 */
public class IntStepRange {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        if (step > 0) {
            // Rounds end down onto first's residue modulo step: first 1, end 10, step 4 gives 10 -
            // (2 - 1) = 9, reached by 1, 5, 9.
            this.last = first >= endInclusive ? endInclusive : endInclusive - mod(mod(endInclusive, step) - mod(first, step), step);
        } else {
            // The same for negative steps: first 10, end 1, step -4 gives 1 + (2 - 1) = 2, reached
            // by 10, 6, 2.
            this.last = first <= endInclusive ? endInclusive : endInclusive + mod(mod(first, -step) - mod(endInclusive, -step), -step);
        }
    }

    /**
     * Floor modulus in 0..b-1 for positive b, unlike Java's %, which keeps the sign of a.
     */
    private static int mod(int a, int b) {
        int r = a % b;
        return r >= 0 ? r : r + b;
    }
}

/*
 * Builds a table from each MergeMode ordinal to a case number from 1 to 5, so switch statements
 * over MergeMode can branch on fixed numbers.
 */
package app.support;

// ordinal lookup used by switches over MergeMode
public abstract class SetOperationSwitchMap {
    public static final int[] $SwitchMap$ax$bx$cx$MergeMode = new int[MergeMode.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // only for itself. That slot stays 0 and the rest are still filled.
        try {
            $SwitchMap$ax$bx$cx$MergeMode[MergeMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ax$bx$cx$MergeMode[MergeMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ax$bx$cx$MergeMode[MergeMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ax$bx$cx$MergeMode[MergeMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ax$bx$cx$MergeMode[MergeMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

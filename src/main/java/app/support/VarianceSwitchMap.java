/*
 * Maps each TypeVariance ordinal to a case number from 1 to 3 for switch statements. The table is
 * filled in a local array and assigned to the final field only when complete, and a constant
 * missing at run time leaves its slot at 0.
 */
package app.support;

// ordinal lookup used by switches over TypeVariance
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$ax$bx$cx$TypeVariance;

    static {
        int[] ordinals = new int[TypeVariance.values().length];
        try {
            ordinals[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeVariance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeVariance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ax$bx$cx$TypeVariance = ordinals;
    }
}

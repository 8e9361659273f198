/*
 * Builds flexible types. A range whose bounds are equal by equals collapses to that single bound
 * instead of being wrapped.
 */
package app.support;

public final class TypeFactory {
    private TypeFactory() {
    }

    /**
     * The type ranging from lower to upper; equal bounds give that one type.
     */
    public static ResolvedType flexibleType(BasicType lower, BasicType upper) {
        return lower.equals(upper) ? lower : new RangeType(lower, upper);
    }
}

/*
 * Answers two nullability questions about resolved types without changing them.
 */
package app.support;

public final class TypeChecks {
    private TypeChecks() {
    }

    /**
     * A type is nullable when it is marked so, or, for a flexible type, when its upper bound is.
     */
    public static boolean isNullableType(ResolvedType type) {
        if (type.isNullable()) {
            return true;
        }
        // Recurses into the upper bound, so a range from a non-null lower bound to a nullable
        // upper bound counts as nullable.
        return type instanceof RangeType && isNullableType(((RangeType) type).upperBound);
    }

    /**
     * A type variable may hold null even when it is not marked nullable.
     */
    public static boolean canContainNull(ResolvedType type) {
        return type instanceof CustomTypeVariable && ((CustomTypeVariable) type).isTypeVariable();
    }
}

/*
 * Turns a resolved type into text by testing its kind in order: flexible types render themselves
 * with this renderer, ranges recurse into both bounds, and plain types are built from constructor,
 * arguments and nullability.
 */
package app.support;

import java.util.List;

/**
 * Renders types as text; DEBUG is the renderer for diagnostics.
 */
public final class TypeRenderer {
    public static final TypeRenderer DEBUG = new TypeRenderer();

    /**
     * A flexible type renders itself; a range as (lower..upper); any other type as its constructor,
     * its arguments in angle brackets and a trailing ? when nullable.
     */
    public String renderType(ResolvedType type) {
        if (type instanceof FlexibleType) {
            return ((FlexibleType) type).renderText(this, this);
        }
        if (type instanceof RangeType) {
            return "(" + renderType(((RangeType) type).lowerBound) + ".." + renderType(((RangeType) type).upperBound) + ")";
        }
        // String.valueOf prints "null" instead of throwing when the constructor is null.
        StringBuilder text = new StringBuilder(String.valueOf(type.getConstructor()));
        List arguments = type.getArguments();
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                // Arguments print through their own toString; for constructor List, one argument
                // Int and a nullable type, the result is List<Int>?.
                text.append(i == 0 ? "" : ", ").append(arguments.get(i));
            }
            text.append('>');
        }
        return type.isNullable() ? text.append('?').toString() : text.toString();
    }
}

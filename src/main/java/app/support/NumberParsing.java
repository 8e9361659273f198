/*
 * Parses decimal strings into Integer or Long. Instead of throwing, each parser returns null for
 * empty text, a lone sign, any non-digit, or a value that does not fit the type. A separate helper
 * always throws NumberFormatException for callers that want an error. Both parsers read an
 * optional leading sign and then fold digits into a negative accumulator. Before each multiply and
 * subtract, they check that the step stays above the limit.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParsing extends ParserBase {
    /**
     * Never returns normally; the exception message is built from the given text.
     */
    public static final void throwNumberFormatException(String str) {
        throw new NumberFormatException(StringUtils.concatReversed('\'', "Invalid number format: '", str));
    }

    // Digits are accumulated as a negative value so that the minimum value still fits.
    public static Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        IoUtils.checkRadix(10);
        int length = str.length();
        Integer result = null;
        // Empty text returns null.
        if (length != 0) {
            int value = 0;
            char firstChar = str.charAt(0);
            // Only a first character below '0' can be a sign. Anything else starts the digit loop
            // at index 0, where a non-digit returns null.
            int compared = Intrinsics.compare(firstChar, 48);
            int limit = -2147483647;
            int index;
            int negative;
            if (compared < 0) {
                index = 1;
                // A lone '+' or '-' returns null.
                if (length == 1) {
                    return result;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return result;
                    }
                    // A minus sign widens the limit by one, so "-2147483648" parses while
                    // "2147483648" does not.
                    limit = Integer.MIN_VALUE;
                    negative = 1;
                } else {
                    negative = 0;
                }
            } else {
                negative = 0;
                index = 0;
            }
            int limitBeforeMultiply = -59652323;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return result;
                }
                // Quick first bound check. When the accumulator first passes the starting bound,
                // the bound is replaced by limit / 10 and checked again; passing that bound as
                // well returns null.
                if (value < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return result;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (value < limitBeforeMultiply) {
                        return result;
                    }
                }
                int multiplied = value * 10;
                // Overflow is checked before subtracting. For "2147483648", after nine digits
                // value is -214748364, multiplied is -2147483640 and limit + 8 is -2147483639, so
                // null is returned. With a final 7 the check passes and value becomes -2147483647.
                if (multiplied < limit + digit) {
                    return result;
                }
                value = multiplied - digit;
            }
            // The sign is flipped back for non-negative input; for negative input the accumulator
            // already holds the result.
            return negative != 0 ? Integer.valueOf(value) : Integer.valueOf(-value);
        }
        return result;
    }

    // Digits are accumulated as a negative value so that the minimum value still fits.
    public static Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        IoUtils.checkRadix(10);
        int length = str.length();
        Long result = null;
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            int compared = Intrinsics.compare(firstChar, 48);
            long limit = -9223372036854775807L;
            int negative;
            if (compared < 0) {
                // negative starts at 1 here and is reset to 0 only when the sign is '+'.
                negative = 1;
                if (length == 1) {
                    return result;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return result;
                    }
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    negative = 0;
                    index = 1;
                }
            } else {
                negative = 0;
            }
            long value = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return result;
                }
                if (value < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return result;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (value < limitBeforeMultiply) {
                        return result;
                    }
                }
                long multiplied = value * 10;
                long digitValue = digit;
                // Same overflow check as in toIntOrNull, on long values; "-9223372036854775808"
                // fits and "9223372036854775808" returns null.
                if (multiplied < limit + digitValue) {
                    return result;
                }
                value = multiplied - digitValue;
            }
            return negative != 0 ? Long.valueOf(value) : Long.valueOf(-value);
        }
        return result;
    }
}

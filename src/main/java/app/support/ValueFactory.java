/*
 * Turns object arrays into fixed-size lists backed by the array itself; primitive arrays are not
 * Object[] and, like other values, pass through.
 */
package app.support;

/** Wraps values read by reflection. */
public final class ValueFactory {
    private ValueFactory() {
    }

    /** The value as reflection hands it on: arrays as lists, everything else as it is. */
    public static Object create(Object value) {
        if (value instanceof Object[]) {
            return java.util.Arrays.asList((Object[]) value);
        }
        return value;
    }
}

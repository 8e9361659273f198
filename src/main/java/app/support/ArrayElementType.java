/*
 * Holds one ValueDescriptor with the JsonArray serial name; the class cannot be instantiated.
 */
package app.support;

/**
 * The type of ArrayElement values.
 */
public final class ArrayElementType {
    public static final ValueDescriptor descriptor = new ValueDescriptor("kotlinx.serialization.json.JsonArray");

    private ArrayElementType() {
    }
}

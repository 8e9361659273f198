/*
 * Holds one shared descriptor, built when the class loads; the class cannot be instantiated.
 */
package app.support;

/**
 * The type of PrimitiveElement values.
 */
public final class PrimitiveElementType {
    public static final ValueDescriptor descriptor = new ValueDescriptor("kotlinx.serialization.json.JsonPrimitive");

    private PrimitiveElementType() {
    }
}

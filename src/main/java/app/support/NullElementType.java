/*
 * Holds one shared descriptor, named by the JSON null type's fully qualified class name.
 */
package app.support;

/**
 * The type of NullElement values.
 */
public final class NullElementType {
    public static final ValueDescriptor descriptor = new ValueDescriptor("kotlinx.serialization.json.JsonNull");

    private NullElementType() {
    }
}

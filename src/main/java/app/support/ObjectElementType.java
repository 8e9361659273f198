/*
 * Holds one shared descriptor, named by the JSON object type's fully qualified class name.
 */
package app.support;

/**
 * The type of ObjectElement values.
 */
public final class ObjectElementType {
    public static final ValueDescriptor descriptor = new ValueDescriptor("kotlinx.serialization.json.JsonObject");

    private ObjectElementType() {
    }
}

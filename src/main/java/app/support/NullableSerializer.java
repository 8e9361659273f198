/*
 * Wraps the serializer for non-null values and keeps it in a fixed field.
 */
package app.support;

/** A serializer that also accepts null, around the serializer of the non-null values. */
public final class NullableSerializer implements ValueSerializer {
    public final ValueSerializer serializer;

    public NullableSerializer(ValueSerializer serializer) {
        this.serializer = serializer;
    }
}

package app.support;

/**
 * The serializers an encoder looks up; a TreeFormat holds one.
 */
public final class SerializerRegistry {
}

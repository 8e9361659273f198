package app.support;

/**
 * The serializer a TypeConverter picks.
 */
public interface ValueSerializer {
}

package app.support;

/**
 * A class a TypeConverter picks a serializer for.
 */
public interface ReflectedClass {
}

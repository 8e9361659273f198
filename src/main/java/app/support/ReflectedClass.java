package app.support;

/**
 * A class a TypeConverter picks a serializer for.
 */
public interface ReflectedClass {
    /** Whether the class is an interface. */
    boolean isInterface();

    /** The serializer generated for the class, or null when it has none. */
    ValueSerializer getCompiledSerializer();
}

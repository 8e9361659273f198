/*
 * Subclasses make objects through newInstance, while lookupSerializer only forwards to the
 * ReflectedClass's own getCompiledSerializer, with no search or fallback of its own.
 */
package app.support;

/** Creates instances of one class without a public no-argument constructor. */
public abstract class InstanceAllocator {
    public abstract Object newInstance();

    /** The serializer known for a class: the one generated for it, or null. */
    public static ValueSerializer lookupSerializer(ReflectedClass type) {
        return type.getCompiledSerializer();
    }
}

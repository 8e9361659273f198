/*
 * Holds only the base class it was made for; the class body adds no serialization code itself.
 */
package app.support;

/** The serializer of an interface: it writes each value by its runtime class. */
public final class InterfaceSerializer implements ValueSerializer {
    public final ReflectedClass baseClass;

    public InterfaceSerializer(ReflectedClass baseClass) {
        this.baseClass = baseClass;
    }
}

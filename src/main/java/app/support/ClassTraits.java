/*
 * Decides polymorphism from one fact, whether the class is an interface; abstract classes count as
 * not polymorphic here.
 */
package app.support;

/** What serialization needs to know of a class. */
public final class ClassTraits {
    private ClassTraits() {
    }

    /** Values of an interface are serialized by their runtime class. */
    public static boolean isPolymorphic(ReflectedClass type) {
        return type.isInterface();
    }
}

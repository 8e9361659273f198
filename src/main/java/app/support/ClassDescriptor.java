/*
 * Pairs a class id with an optional Java class; javaClass may be null, and both references are
 * fixed.
 */
package app.support;

/**
 * A resolved class: its id and, when the request named one, its Java class.
 */
public final class ClassDescriptor {
    public final ClassId classId;
    public final JavaClass javaClass;

    public ClassDescriptor(ClassId classId, JavaClass javaClass) {
        this.classId = classId;
        this.javaClass = javaClass;
    }
}

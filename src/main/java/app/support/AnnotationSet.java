/*
 * Holds one QualifiedName, fixed by the constructor.
 */
package app.support;

/**
 * The annotations of one qualified name that mark an enhanced type.
 */
public final class AnnotationSet {
    public final QualifiedName fqName;

    public AnnotationSet(QualifiedName fqName) {
        this.fqName = fqName;
    }
}

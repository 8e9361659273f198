/*
 * Stores one annotation resolver, untyped and final, set once in the constructor and never changed
 * afterwards.
 */
package app.support;

/** Makes type references; holds the resolver of their annotations. */
public final class TypeReferenceFactory {
    public final Object annotationResolver;

    public TypeReferenceFactory(Object annotationResolver) {
        this.annotationResolver = annotationResolver;
    }
}

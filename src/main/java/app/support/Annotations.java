/*
 * Holds a TypeReferenceFactory and a TypeResolver, both fixed at construction; the class reads no
 * annotations itself.
 */
package app.support;

/** The annotations of a reflected element: read lazily through its resolver. */
public final class Annotations {
    public final TypeReferenceFactory typeReferenceFactory;
    public final TypeResolver lazyJavaAnnotations;

    public Annotations(TypeReferenceFactory typeReferenceFactory, TypeResolver lazyJavaAnnotations) {
        this.typeReferenceFactory = typeReferenceFactory;
        this.lazyJavaAnnotations = lazyJavaAnnotations;
    }
}

/*
 * Two constant qualified names, built once when the class loads; the private constructor keeps the
 * class a holder of constants.
 */
package app.support;

/**
 * Names of the annotations that mark enhanced nullability and mutability.
 */
public final class AnnotationNames {
    public static final QualifiedName ENHANCED_NULLABILITY_ANNOTATION = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");
    public static final QualifiedName ENHANCED_MUTABILITY_ANNOTATION = new QualifiedName("kotlin.jvm.internal.EnhancedMutability");

    private AnnotationNames() {
    }
}

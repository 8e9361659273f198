/*
 * Holds two shared AnnotationSet constants, one built from the enhanced nullability annotation
 * name and one from the enhanced mutability annotation name.
 */
package app.support;

public abstract class NullabilityAnnotationSets {
    public static final AnnotationSet nullabilityAnnotations = new AnnotationSet(AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION);

    public static final AnnotationSet mutabilityAnnotations = new AnnotationSet(AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION);
}

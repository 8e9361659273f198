package app.support;

/**
 * Where a declaration comes from; also holds the names that resolution treats specially.
 */
public abstract class SourceElement {
    /**
     * Classes under this name are never resolved (ClassResolver.ignoredClasses).
     */
    public static final QualifiedName ignoredFqName = new QualifiedName("kotlin.Cloneable");

    /** The Kotlin annotation that a Java @Retention is read as (AnnotationValueArguments). */
    public static final QualifiedName annotationFqName = new QualifiedName("kotlin.annotation.Retention");
}

/*
 * Adds a factory to ClassIdentifier; equality stays name-based, so two ClassIds with one name are
 * equal.
 */
package app.support;

/**
 * The ClassIdentifier that ClassResolver looks classes up by.
 */
public final class ClassId extends ClassIdentifier {
    public ClassId(QualifiedName fqName) {
        super(fqName);
    }

    public static ClassId of(QualifiedName fqName) {
        return new ClassId(fqName);
    }
}

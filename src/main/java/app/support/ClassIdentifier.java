/*
 * Wraps a QualifiedName and takes its equality, hash and text from it.
 */
package app.support;

/**
 * Identifies a class by its qualified name; equal names give equal identifiers.
 */
public class ClassIdentifier {
    public final QualifiedName fqName;

    public ClassIdentifier(QualifiedName fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        // Only fqName is checked, so any two ClassIdentifier subclasses with the same name compare
        // equal.
        return other instanceof ClassIdentifier && this.fqName.equals(((ClassIdentifier) other).fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return this.fqName.toString();
    }
}

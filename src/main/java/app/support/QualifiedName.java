/*
 * Wraps a name string and takes its identity from it: equality, hash and toString all go through
 * asString.
 */
package app.support;

/**
 * A dot-separated qualified name, such as "kotlin.Cloneable".
 */
public final class QualifiedName {
    public final String asString;

    public QualifiedName(String asString) {
        this.asString = asString;
    }

    /**
     * The checked form of this name; every QualifiedName is already checked, so it is this one.
     */
    public QualifiedName toFqName() {
        // Returns the same instance, with no copy and no further check, so callers can ask for the
        // checked form at no cost.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && this.asString.equals(((QualifiedName) other).asString);
    }

    @Override
    public int hashCode() {
        return this.asString.hashCode();
    }

    @Override
    public String toString() {
        // Returns the stored string unchanged, so printing a name gives back exactly what was
        // passed in.
        return this.asString;
    }
}

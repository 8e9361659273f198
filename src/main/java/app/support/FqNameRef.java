/*
 * Holds one qualified name, set once at construction and never reassigned.
 */
package app.support;

/** Something named by a fully qualified name. */
public final class FqNameRef {
    public final QualifiedName fqName;

    public FqNameRef(QualifiedName fqName) {
        this.fqName = fqName;
    }
}

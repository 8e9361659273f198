/*
 * Builds a fresh TypeSnapshot from the held snapshot's state on each copy call, so repeated calls
 * give distinct snapshot objects.
 */
package app.support;

/** Copies a type from a snapshot of its state. */
public final class TypeCopier {
    public final TypeSnapshot snapshot;

    public TypeCopier(TypeSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public TypeSnapshot copy() {
        return new TypeSnapshot(this.snapshot.state);
    }
}

/*
 * Pairs a synthetic class with a Storage; both references are fixed at construction.
 */
package app.support;

/** The members of a synthetic class. */
public final class ClassMemberScope {
    public final Storage storage;
    public final SyntheticClass owner;

    public ClassMemberScope(Storage storage, SyntheticClass owner) {
        this.storage = storage;
        this.owner = owner;
    }
}

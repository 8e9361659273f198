/*
 * Holds the parts of a class built in memory, set in two stages: the constructor fixes container,
 * name, modality, kind, supertypes and storage, and initialize later fills in the member scope and
 * constructors.
 */
package app.support;

import java.util.Collection;
import java.util.Set;

/** A class made by the reflection support rather than read from a class file. */
public final class SyntheticClass implements ClassDeclaration {
    public final Object container;
    public final SimpleName name;
    public final ModalityKind modality;
    public final DescriptorKind kind;
    public final Collection supertypes;
    public final Storage storage;
    /**
     * Stays null until initialize runs, so reading it before that yields null.
     */
    public ClassMemberScope memberScope;
    public Set constructors;

    public SyntheticClass(Object container, SimpleName name, ModalityKind modality, DescriptorKind kind, Collection supertypes, Storage storage) {
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storage = storage;
    }

    /**
     * Must run before memberScope or constructors are read; each call overwrites both.
     */
    public void initialize(ClassMemberScope memberScope, Set constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
    }

    @Override
    public PlainType getDefaultType() {
        // Each call returns a new, empty PlainType, so two calls never give the same object.
        return new PlainType() {
        };
    }
}

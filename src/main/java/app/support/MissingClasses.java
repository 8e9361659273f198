/*
 * Carries the storage and module it was made for; Companion is one plain object shared by all
 * instances.
 */
package app.support;

/** Stands in for classes that a module lacks. */
public final class MissingClasses {
    public static final Object Companion = new Object();

    public final Storage storage;
    public final ModuleScope module;

    public MissingClasses(Storage storage, ModuleScope module) {
        this.storage = storage;
        this.module = module;
    }
}

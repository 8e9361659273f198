/*
 * Bundles the storage manager a resolver needs into one object, set once at construction.
 */
package app.support;

/**
 * What a ClassResolver works with: the storage its cache is made in.
 */
public final class Components {
    public final StorageManager storage;

    public Components(StorageManager storage) {
        this.storage = storage;
    }
}

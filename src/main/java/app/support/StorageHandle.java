package app.support;

/** The storage that a declaration's lazy values are kept in. */
public interface StorageHandle {
}

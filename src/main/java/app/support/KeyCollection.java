package app.support;

/**
 * A collection of KeyItem entries (KeyList).
 */
public interface KeyCollection {
}

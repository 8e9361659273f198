package app.support;

/**
 * An entry of a KeyList.
 */
public interface KeyItem {
}

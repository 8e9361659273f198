package app.support;

/** One entry of a menu list. */
public interface ListEntry {
}

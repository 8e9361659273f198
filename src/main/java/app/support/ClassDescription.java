package app.support;

/**
 * The class a DataRepository lookup is for.
 */
public interface ClassDescription {
}

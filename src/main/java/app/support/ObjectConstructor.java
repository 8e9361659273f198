/*
 * Returns Object, so callers cast the list to the type they need.
 */
package app.support;

/** Makes a new, empty collection instance. */
public interface ObjectConstructor {
    Object createList();
}

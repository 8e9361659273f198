/*
 * Empty abstract class with no members; it can be extended but not instantiated.
 */
package app.support;

public abstract class AbstractMarker {
}

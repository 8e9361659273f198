/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.support;

public interface EmptyMarker {
}

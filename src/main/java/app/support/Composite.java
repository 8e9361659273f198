/*
 * Joins CompositeBase and CompositeTrait into one type and adds no members.
 */
package app.support;

public interface Composite extends CompositeBase, CompositeTrait {
}

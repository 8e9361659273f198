/*
 * Lazies returns this as a lambda over a Kotlin Lazy, so the first getValue runs the initializer.
 */
package app.support;

/** A value computed when first read. */
public interface LazyValue {
    Object getValue();
}

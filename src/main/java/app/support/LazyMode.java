/*
 * Constant names must match LazyThreadSafetyMode, because Lazies converts between them by name.
 */
package app.support;

/** How a lazy value is guarded against threads. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}

/*
 * release does nothing by default, so an extractor that holds nothing need not override it.
 */
package app.support;

/** A media reader that holds resources until it is released. */
public interface MediaExtractor {
    default void release() {
    }
}

/*
 * Wraps a MediaExtractor with a counter that starts at 1 for its first holder.
 */
package app.support

/** A resource shared by counted references; released when the last one goes. */
class RefCountedResource(val resource: MediaExtractor) {
    var refCount: Int = 1
}

/*
 * Release receives the event dispatcher along with the call, typed as Object.
 */
package app.support;

/** A DRM session a sample queue holds; released with the dispatcher of its events. */
public interface DrmSessionRef {
    void release(Object eventDispatcher);
}

/*
 * One no-argument callback, release, that returns nothing.
 */
package app.support;

/** Told when what it listens to is released. */
public interface ReleaseListener {
    void release();
}

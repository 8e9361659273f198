/*
 * Receives each ProgressEvent through its single updateProgress callback.
 */
package app.support;

/** A view that follows a progress state. */
public interface ProgressListener {
    void updateProgress(ProgressEvent event);
}

package app.support;

/** A preload waiting for its turn. */
public interface PendingTask {
}

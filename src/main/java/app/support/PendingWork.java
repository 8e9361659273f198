package app.support;

/** Work handed to the services' executor. */
public interface PendingWork extends Runnable {
}

package app.support;

/**
 * The suspending body of a sequence that IteratorSource runs.
 */
public interface SuspendBody {
}

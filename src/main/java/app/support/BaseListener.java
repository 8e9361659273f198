package app.support;

/**
 * Common supertype of listeners (Sharable).
 */
public interface BaseListener {
}

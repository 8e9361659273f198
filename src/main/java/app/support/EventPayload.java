package app.support;

/**
 * An event a CallbackBase receives.
 */
public interface EventPayload {
}

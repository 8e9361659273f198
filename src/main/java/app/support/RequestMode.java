package app.support;

/**
 * How a PresenterTask request is to be handled.
 */
public interface RequestMode {
}

package app.support;

/**
 * The drag handler's spring settings: the same as the bubble's own.
 */
public final class SpringConfig extends SpringSettings {
}

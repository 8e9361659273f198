package app.support;

/**
 * Something bound to a value (BoundWrapper).
 */
public interface Bindable {
}

package app.support;

/** A type as reflection describes it. */
public interface Type {
}

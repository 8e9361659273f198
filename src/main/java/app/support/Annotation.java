package app.support;

/** An annotation as reflection reads it. */
public interface Annotation {
}

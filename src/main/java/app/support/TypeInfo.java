package app.support;

/** A type as a {@link TypeSource} gives it. */
public interface TypeInfo {
}

package app.support;

/** A type of the reflection support. */
public interface TypeMarker {
}

package app.support;

/**
 * Empty marker type with no members.
 */
public interface Marker {
}

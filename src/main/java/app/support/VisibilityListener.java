package app.support;

/** Told about the visibility of an ad view. */
public interface VisibilityListener {
}

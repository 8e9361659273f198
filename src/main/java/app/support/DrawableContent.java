package app.support;

/** Content that a shape model produces for drawing. */
public interface DrawableContent {
}

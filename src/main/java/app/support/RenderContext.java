package app.support;

/**
 * What a DescriptionProvider is checked against.
 */
public interface RenderContext {
}

/*
 * render and check take the same context; getDescription needs no context and gives the
 * requirement text.
 */
package app.support;

/**
 * A check with a description of what it requires; render gives the description when the check
 * fails and null when it passes.
 */
public interface DescriptionProvider {
    String render(RenderContext renderContext);

    String getDescription();

    boolean check(RenderContext renderContext);
}

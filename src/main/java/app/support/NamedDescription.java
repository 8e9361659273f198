/*
 * Abstract base that holds a fixed description string and an integer kind. Rendering passes this
 * object and the context to DescriptionRenderer.renderWith.
 */
package app.support;

public abstract class NamedDescription implements DescriptionProvider {
    public final int kind;
    public final String description;

    public NamedDescription(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final String render(RenderContext renderContext) {
        // Every kind, 0 or otherwise, reaches the same renderWith call, so the output does not
        // depend on kind.
        switch (kind) {
            case 0: {
                return DescriptionRenderer.renderWith(this, renderContext);
            }
            default: {
                return DescriptionRenderer.renderWith(this, renderContext);
            }
        }
    }

    @Override
    public final String getDescription() {
        // Every kind returns the stored description as it is.
        switch (kind) {
            case 0: {
                return description;
            }
            default: {
                return description;
            }
        }
    }
}

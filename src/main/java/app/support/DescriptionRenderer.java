/*
 * Static helper that turns a provider's check into the result render gives; the private
 * constructor blocks instances.
 */
package app.support;

public final class DescriptionRenderer {
    private DescriptionRenderer() {
    }

    /**
     * null when provider's check passes for renderContext, else its description.
     */
    public static String renderWith(DescriptionProvider provider, RenderContext renderContext) {
        // check runs first, and getDescription is called only when it fails.
        return provider.check(renderContext) ? null : provider.getDescription();
    }
}

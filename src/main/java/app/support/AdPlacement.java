/*
 * Immutable holder of a placement's name.
 */
package app.support;

/** Where a loaded ad is shown. */
public final class AdPlacement {
    public final String name;

    public AdPlacement(String name) {
        this.name = name;
    }
}

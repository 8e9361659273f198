/*
 * Immutable width and height, fixed at construction.
 */
package app.support;

/** The size an ad is laid out at, in pixels. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

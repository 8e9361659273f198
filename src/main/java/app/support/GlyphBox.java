/*
 * Stores a formula part's width, height and depth as mutable floats, so containers such as
 * GlyphRow can grow them as children are added.
 */
package app.support;

/**
 * The measured box of a formula part: its width, its height above the baseline and its depth
 * below it.
 */
public class GlyphBox {
    public float width;
    public float height;
    public float depth;

    public GlyphBox(float width, float height, float depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}

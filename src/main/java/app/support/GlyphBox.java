package app.support;

/**
 * The measured box of a formula part: its width, its height above the baseline (centerX) and its
 * depth below it (centerY).
 */
public class GlyphBox {
    public float width;
    public float centerX;
    public float centerY;

    public GlyphBox(float width, float centerX, float centerY) {
        this.width = width;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}

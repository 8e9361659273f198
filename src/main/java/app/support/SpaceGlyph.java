/*
 * Makes an empty box of the stored size and converts the size only when the unit is math units;
 * the box's depth is always 0.
 */
package app.support;

/** Blank space of a width and height in a unit: 5 is the math unit (1/18 em), any other pixels. */
public final class SpaceGlyph {
    public static final int UNIT_MU = 5;

    public final float width;
    public final float height;
    public final int unit;

    public SpaceGlyph(float width, float height, int unit) {
        this.width = width;
        this.height = height;
        this.unit = unit;
    }

    public GlyphBox createBox(GlyphStyle style) {
        // Example: with an em of 36 the factor is 2, so a width of 3 mu becomes 6 pixels. Any
        // other unit keeps the numbers as they are.
        float factor = this.unit == UNIT_MU ? style.em() / 18f : 1f;
        return new GlyphBox(this.width * factor, this.height * factor, 0f);
    }
}

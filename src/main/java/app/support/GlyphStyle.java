/*
 * Measures formula glyphs with one Paint. em reads the paint's current text size, so resizing the
 * paint changes em.
 */
package app.support;

import android.graphics.Paint;

/** The font a formula's glyphs are measured with. */
public final class GlyphStyle {
    public final Paint paint;

    public GlyphStyle(Paint paint) {
        this.paint = paint;
    }

    /** One em: the font size. */
    public float em() {
        return this.paint.getTextSize();
    }
}

/*
 * Maps a fixed set of symbol names to Unicode characters and measures that text with a style's
 * paint to size a formula box. get must succeed before there is a glyph to call createBox on.
 */
package app.support;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

/** A named formula symbol, measured in the font of a GlyphStyle. */
public final class SymbolGlyph {
    /**
     * Filled once by the static block; an unknown key returns null, which get turns into an
     * exception.
     */
    private static final Map<String, String> SYMBOLS = new HashMap<>();

    static {
        SYMBOLS.put("minus", "\u2212");
        SYMBOLS.put("leftarrow", "\u2190");
        SYMBOLS.put("rightarrow", "\u2192");
    }

    public final String name;
    public final String text;

    private SymbolGlyph(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public static SymbolGlyph get(String name) {
        String text = SYMBOLS.get(name);
        if (text == null) {
            throw new IllegalArgumentException("Unknown symbol: " + name);
        }
        return new SymbolGlyph(name, text);
    }

    public GlyphBox createBox(GlyphStyle style) {
        Paint.FontMetrics metrics = style.paint.getFontMetrics();
        // Paint ascent is negative above the baseline, so negating it gives a positive height;
        // descent is the extent below the baseline.
        return new GlyphBox(style.paint.measureText(this.text), -metrics.ascent, metrics.descent);
    }
}

/*
 * Holds the drawing state of a DVB subtitle parser, which callers fill in field by field. Also
 * builds the standard default colour tables as ARGB ints. Both tables start with a fully
 * transparent entry 0 and derive every other entry from the bits of its index.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The DVB subtitle parser that {@link SubtitleParserFactory} sets up: its paints, canvas, the
 * display, the default colour tables and the service's page ids.
 */
public final class DvbParser implements SubtitleParser {
    public Paint paint;
    public Paint fillPaint;
    public Canvas canvas;
    public DisplayDefinition displayDefinition;
    public ColorTable colorTable;
    public SubtitleService service;

    /** The default 16-entry table: 0 is transparent, 1-7 full and 8-15 half intensity colours. */
    public static int[] createColorTableMedium() {
        int[] table = new int[16];
        table[0] = 0;
        for (int i = 1; i < table.length; i++) {
            // Bits 0, 1 and 2 of the index turn on red, green and blue at this level. Index 9
            // gives opaque (127, 0, 0), and index 8 gives opaque black.
            int level = i < 8 ? 255 : 127;
            table[i] = rgba((i & 1) != 0 ? level : 0, (i & 2) != 0 ? level : 0, (i & 4) != 0 ? level : 0, 255);
        }
        return table;
    }

    /**
     * The default 256-entry table of the DVB subtitle standard: bits 0/4, 1/5 and 2/6 give the
     * red, green and blue levels, bits 3 and 7 choose the intensity and transparency group.
     */
    public static int[] createColorTableLarge() {
        int[] table = new int[256];
        table[0] = 0;
        for (int i = 1; i < table.length; i++) {
            if (i < 8) {
                table[i] = rgba((i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0, 63);
                continue;
            }
            // Each level is 85 from the low bit plus 170 from the high bit, giving 0, 85, 170 or
            // 255. Index 0x11 has bits 0 and 4 set, so its red is 255.
            int r = ((i & 1) != 0 ? 85 : 0) + ((i & 0x10) != 0 ? 170 : 0);
            int g = ((i & 2) != 0 ? 85 : 0) + ((i & 0x20) != 0 ? 170 : 0);
            int b = ((i & 4) != 0 ? 85 : 0) + ((i & 0x40) != 0 ? 170 : 0);
            // Masking with 0x88 keeps only bits 3 and 7, so these four cases cover every index
            // from 8 up.
            switch (i & 0x88) {
                case 0x00:
                    table[i] = rgba(r, g, b, 255);
                    break;
                case 0x08:
                    table[i] = rgba(r, g, b, 127);
                    break;
                case 0x80:
                    // Blends halfway toward white. Index 0x91 gives red 127 + 127 = 254, with
                    // green and blue at 127.
                    table[i] = rgba(127 + r / 2, 127 + g / 2, 127 + b / 2, 255);
                    break;
                default:
                    table[i] = rgba(r / 2, g / 2, b / 2, 255);
                    break;
            }
        }
        return table;
    }

    private static int rgba(int r, int g, int b, int a) {
        // Color.argb takes alpha first, so this helper reorders its red, green, blue, alpha
        // arguments.
        return Color.argb(a, r, g, b);
    }
}

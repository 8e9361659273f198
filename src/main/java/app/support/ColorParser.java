/*
 * Turns a CSS colour text into an Android ARGB int, trying hex first, then rgb()/rgba(), then the
 * name table. Spaces are dropped and case is folded first, so " RED " and "red" match. Unknown
 * forms throw IllegalArgumentException, and bad digits throw NumberFormatException from the number
 * parsers.
 */
package app.support;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Reads CSS colours: #rgb, #rrggbb, #rrggbbaa, rgb(), rgba() and the basic names. */
public final class ColorParser {
    private static final Map<String, Integer> NAMES = new HashMap<>();

    static {
        NAMES.put("black", 0xFF000000);
        NAMES.put("white", 0xFFFFFFFF);
        NAMES.put("red", 0xFFFF0000);
        NAMES.put("lime", 0xFF00FF00);
        NAMES.put("green", 0xFF008000);
        NAMES.put("blue", 0xFF0000FF);
        NAMES.put("yellow", 0xFFFFFF00);
        NAMES.put("cyan", 0xFF00FFFF);
        NAMES.put("magenta", 0xFFFF00FF);
        NAMES.put("gray", 0xFF808080);
        NAMES.put("transparent", 0x00000000);
    }

    private ColorParser() {
    }

    /** With alphaLast, an "#rrggbbaa" or rgba() alpha comes last, as CSS writes it. */
    public static int parse(String value, boolean alphaLast) {
        String color = value.replace(" ", "").toLowerCase(Locale.ROOT);
        if (color.startsWith("#")) {
            String hex = color.substring(1);
            if (hex.length() == 3) {
                // The short form doubles each digit: "#f0a" becomes "ff00aa".
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            long parsed = Long.parseLong(hex, 16);
            if (hex.length() == 6) {
                // Six digits get full alpha: "00ff00" becomes 0xFF00FF00.
                return (int) (0xFF000000L | parsed);
            }
            if (hex.length() == 8) {
                // With alphaLast, "ff000080" moves 0x80 to the top to give 0x80FF0000; without it,
                // the first pair is the alpha.
                return alphaLast ? (int) (((parsed & 0xFF) << 24) | (parsed >>> 8)) : (int) parsed;
            }
            throw new IllegalArgumentException("Invalid color: " + value);
        }
        if (color.startsWith("rgb(") || color.startsWith("rgba(")) {
            String[] parts = color.substring(color.indexOf('(') + 1, color.length() - 1).split(",");
            int alpha = 255;
            if (parts.length == 4) {
                // With alphaLast the fourth value is a fraction from 0 to 1 (0.5 gives 127);
                // otherwise it is an integer from 0 to 255.
                alpha = alphaLast ? (int) (Float.parseFloat(parts[3]) * 255) : Integer.parseInt(parts[3]);
            }
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        Integer named = NAMES.get(color);
        if (named == null) {
            throw new IllegalArgumentException("Invalid color: " + value);
        }
        return named;
    }
}

/*
 * Holds just the kind number it was built with, fixed for the parser's life.
 */
package app.support;

/**
 * The subtitle parser that {@link SubtitleParserFactory} makes for its MIME type; it is made with
 * kind 3 only.
 */
public final class WebvttParser implements SubtitleParser {
    public final int kind;

    public WebvttParser(int kind) {
        this.kind = kind;
    }
}

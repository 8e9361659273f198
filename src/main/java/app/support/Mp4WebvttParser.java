/*
 * Keeps only the kind it was made with, and adds no other members to SubtitleParser.
 */
package app.support;

/**
 * The subtitle parser that {@link SubtitleParserFactory} makes for its MIME type; it is made with
 * kind 3 only.
 */
public final class Mp4WebvttParser implements SubtitleParser {
    public final int kind;

    public Mp4WebvttParser(int kind) {
        this.kind = kind;
    }
}

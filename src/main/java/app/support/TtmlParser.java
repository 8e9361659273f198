package app.support;

/** The subtitle parser that {@link SubtitleParserFactory} makes for its MIME type. */
public final class TtmlParser implements SubtitleParser {
}

package app.support;

/** A subtitle parser that {@link SubtitleParserFactory} makes for one MIME type. */
public interface SubtitleParser {
}

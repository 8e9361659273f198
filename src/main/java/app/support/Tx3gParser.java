/*
 * Stores the initialization data list it is built with, unchanged, for use when setting up
 * parsing.
 */
package app.support;

import java.util.List;

/**
 * The subtitle parser that {@link SubtitleParserFactory} makes for its MIME type, set up from the
 * format's initialization data.
 */
public final class Tx3gParser implements SubtitleParser {
    public final List initializationData;

    public Tx3gParser(List initializationData) {
        this.initializationData = initializationData;
    }
}

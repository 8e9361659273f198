/*
 * Callers check supportsMimeType first, then read getCaptionType and create the parser for that
 * same format.
 */
package app.support;

import androidx.media3.common.Format;

/** Makes the subtitle parser for a format's MIME type. */
public interface SubtitleParserFactory {
    boolean supportsMimeType(Format format);

    /** 1 when the cues of a sample replace the earlier ones, 2 when they are merged with them. */
    int getCaptionType(Format format);

    SubtitleParser createSubtitleDecoder(Format format);
}

/*
 * Holds its kind number, fixed at construction; the class adds no other members.
 */
package app.support;

/**
 * The PGS subtitle parser that {@link SubtitleParserFactory} makes (with kind 20); the file loader
 * factory is handed its registry under the same name.
 */
public final class PgsParser implements SubtitleParser {
    public final int kind;

    public PgsParser(int kind) {
        this.kind = kind;
    }
}

package app.support;

/** The base of the string-to-number conversions (Kotlin's part of them for the JVM); it adds no members. */
public abstract class ParserBase {
}

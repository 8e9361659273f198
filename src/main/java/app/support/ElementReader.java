package app.support;

/**
 * Reads one inline element (MessageReader.readBytes).
 */
public interface ElementReader {
}

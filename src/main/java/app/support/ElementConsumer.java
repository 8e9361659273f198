package app.support;

/**
 * Receives the element a TreeEncoderBase has built.
 */
public interface ElementConsumer {
}

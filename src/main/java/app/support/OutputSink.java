/*
 * Single-method callback that takes a parser's result as an untyped object.
 */
package app.support;

/** Receives what a parser produced. */
public interface OutputSink {
    void accept(Object result);
}

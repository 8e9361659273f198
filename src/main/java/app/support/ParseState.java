/*
 * Three constants naming the states of a parse: beginning, middle and after a dot.
 */
package app.support;

public enum ParseState {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}

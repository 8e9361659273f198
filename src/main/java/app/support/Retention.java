/*
 * Three retention levels with ordinals RUNTIME 0, BINARY 1 and SOURCE 2.
 */
package app.support;

public enum Retention {
    RUNTIME, BINARY, SOURCE;
}

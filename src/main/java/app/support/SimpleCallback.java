/*
 * One method with no arguments and no result, so a lambda can implement it.
 */
package app.support;

/**
 * A callback without arguments.
 */
public interface SimpleCallback {
    void call();
}

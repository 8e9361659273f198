/*
 * Callers get the time only through now, so any implementation can stand in.
 */
package app.support;

/** Tells the time, in milliseconds. */
public interface Clock {
    long now();
}

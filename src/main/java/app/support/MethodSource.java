/*
 * Exposes the java.lang.reflect.Method that an implementation is built around.
 */
package app.support;

import java.lang.reflect.Method;

/** A method that reflection reads. */
public interface MethodSource {
    Method getMethod();
}

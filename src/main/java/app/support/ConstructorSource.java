/*
 * Supplies a java.lang.reflect.Constructor of any class, typed with a wildcard.
 */
package app.support;

import java.lang.reflect.Constructor;

/** A constructor that reflection reads. */
public interface ConstructorSource {
    Constructor<?> getConstructor();
}

/*
 * Supplies a java.lang.reflect.Field through its single method.
 */
package app.support;

import java.lang.reflect.Field;

/** A field that reflection reads. */
public interface FieldSource {
    Field getField();
}

/*
 * Lets a caller ask any implementer for its TypeInfo without knowing its class.
 */
package app.support;

/** Something that has a type. */
public interface TypeSource {
    TypeInfo getType();
}

/*
 * Implementations supply the one PlainType that stands for the declared class.
 */
package app.support;

/** A class declaration: its default type. */
public interface ClassDeclaration {
    PlainType getDefaultType();
}

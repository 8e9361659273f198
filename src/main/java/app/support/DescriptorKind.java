/*
 * Only two kinds: ordinary class or interface.
 */
package app.support;

/** The kind of a class declaration. */
public enum DescriptorKind {
    CLASS,
    INTERFACE
}

/*
 * Two values that tell a declared callable from a synthesized one.
 */
package app.support;

/** How a function came to be. */
public enum CallableKind {
    DECLARATION,
    SYNTHESIZED
}

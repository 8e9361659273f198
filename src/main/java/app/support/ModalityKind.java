/*
 * The constants keep a fixed order, so their ordinals run FINAL 0, OPEN 1 and ABSTRACT 2.
 */
package app.support;

/** Whether a declaration can be overridden. */
public enum ModalityKind {
    FINAL,
    OPEN,
    ABSTRACT
}

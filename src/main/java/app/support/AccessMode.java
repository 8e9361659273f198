/*
 * Names two access levels: read-only or mutable.
 */
package app.support;

public enum AccessMode {
    READ_ONLY,
    MUTABLE,
}

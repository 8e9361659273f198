/*
 * Declares an empty interface with no methods, fields or constants.
 */
package app.support;

public interface Marker2 {
}

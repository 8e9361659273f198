/*
 * Empty interface with no members; types take part in it only by implementing it.
 */
package app.support;

public interface Flag {
}

/*
 * Final class with no members, so instances carry no state.
 */
package app.support;

public final class EmptyHolder {
}

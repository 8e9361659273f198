/*
 * Callers loop on step() until it returns false and read columns by index in between.
 */
package app.support;

/** A prepared SQLite statement read row by row. */
public interface SqlStatement {
    /** Moves to the next row; false when there is none. */
    boolean step();

    long getLong(int index);
}

/*
 * Builds an exception describing the next element but does not throw it. Calling next consumes
 * that element, and throws NoSuchElementException if none is left.
 */
package app.support;

import java.util.Iterator;

/** Errors for states the code does not expect. */
public final class Failures {
    private Failures() {
    }

    /** An element that no branch handles. */
    public static ClassCastException unexpectedElement(Iterator iterator) {
        return new ClassCastException("Unexpected element: " + iterator.next());
    }
}

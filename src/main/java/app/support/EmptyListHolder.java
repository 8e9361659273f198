/*
 * Holds the JDK's immutable empty list in one constant; adding to it throws
 * UnsupportedOperationException.
 */
package app.support;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();

    private EmptyListHolder() {
    }
}

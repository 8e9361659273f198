/*
 * Holds the JDK's immutable empty set in one constant; adding to it throws
 * UnsupportedOperationException.
 */
package app.support;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySetHolder {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySetHolder() {
    }
}

/*
 * buildSet wraps the builder in a read-only view, not a copy, so later changes to the builder
 * still show.
 */
package app.support;

import java.util.Collections;
import java.util.Set;

/** Finishes collection builders. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** The built set, read-only from here on. */
    public static Set buildSet(MutableSetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }
}

/*
 * Only stores the initializer; nothing here runs or caches it.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** A value to be computed by its initializer (null when there is none). */
public final class LazyHolder {
    public final Function0 initializer;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }
}

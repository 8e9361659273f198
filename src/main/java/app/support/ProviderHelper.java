/*
 * Always gives its own kind as a boxed Integer, so a helper built with kind 1 yields 1 on every
 * call.
 */
package app.support;

import javax.inject.Provider;

/** A provider of the transport graph's fixed settings (kind 1: the store's schema version). */
public final class ProviderHelper implements Provider {
    public final int kind;

    public ProviderHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.kind;
    }
}

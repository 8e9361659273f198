/*
 * Wraps a provider in Dagger's DoubleCheck, whose get calls the wrapped provider at most once
 * under a lock and then reuses the result.
 */
package app.support;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Providers of the transport graph. */
public final class Providers {
    private Providers() {
    }

    /** Gives the same value on every call, made on the first. */
    public static Provider singleton(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}

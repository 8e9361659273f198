/*
 * Returns either its dependency itself or, when that dependency is a Provider and kind is not 3,
 * the value that Provider gives.
 */
package app.support;

import javax.inject.Provider;

/**
 * A provider of the transport graph: kind 3 gives its instance (the context), the other kinds
 * give what the provider they are built on gives.
 */
public final class ProviderFactory implements Provider {
    public final Object dependency;
    public final int kind;

    public ProviderFactory(Object dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The wrapped provider's get is called on every request, so nothing is cached here. A
        // dependency that is not a Provider is returned as is, whatever the kind.
        if (this.kind != 3 && this.dependency instanceof Provider) {
            return ((Provider) this.dependency).get();
        }
        return this.dependency;
    }
}

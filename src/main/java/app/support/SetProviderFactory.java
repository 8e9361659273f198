/*
 * A javax.inject Provider whose get asks both providers anew on each call. It returns their values
 * as a two-element Object array, first then second.
 */
package app.support;

import javax.inject.Provider;

/** Gives the values of two providers together. */
public final class SetProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public SetProviderFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Object[]{this.first.get(), this.second.get()};
    }
}

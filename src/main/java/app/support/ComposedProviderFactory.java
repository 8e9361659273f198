/*
 * Combines three injected providers into one whose value is an array of their three values.
 */
package app.support;

import javax.inject.Provider;

/** Gives the values of three providers together. */
public final class ComposedProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ComposedProviderFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call asks the three providers again, in the order first, second, third, and returns
        // a new array, e.g. [a, b, c]; nothing is cached here.
        return new Object[]{this.first.get(), this.second.get(), this.third.get()};
    }
}

/*
 * On every get, calls its four providers in turn and returns their values in a new Object array,
 * in constructor order.
 */
package app.support;

import javax.inject.Provider;

/** Gives the values of its providers together (the transport work initializer's parts). */
public final class ProviderGroupC implements Provider {
    public final Provider[] providers;

    public ProviderGroupC(Provider executor, Provider store, Provider scheduler, Provider guard) {
        // This order fixes the result's indices: executor 0, store 1, scheduler 2, guard 3.
        this.providers = new Provider[]{executor, store, scheduler, guard};
    }

    @Override
    public Object get() {
        Object[] values = new Object[this.providers.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.providers[i].get();
        }
        return values;
    }
}

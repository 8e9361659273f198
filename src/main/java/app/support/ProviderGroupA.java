/*
 * On every get, calls its five providers in turn and returns their values in a new Object array,
 * in constructor order.
 */
package app.support;

import javax.inject.Provider;

/** Gives the values of its providers together (the transport scheduler's parts). */
public final class ProviderGroupA implements Provider {
    public final Provider[] providers;

    public ProviderGroupA(Provider executor, Provider backends, Provider scheduler, Provider store, Provider guard) {
        // This order fixes each value's index in get's result: executor 0, backends 1, scheduler
        // 2, store 3, guard 4.
        this.providers = new Provider[]{executor, backends, scheduler, store, guard};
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

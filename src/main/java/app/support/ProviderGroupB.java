/*
 * On every get, calls its seven providers in turn and returns their values in a new Object array,
 * in constructor order.
 */
package app.support;

import javax.inject.Provider;

/** Gives the values of its providers together (the transport uploader's parts). */
public final class ProviderGroupB implements Provider {
    public final Provider[] providers;

    public ProviderGroupB(Provider context, Provider backends, Provider store, Provider scheduler, Provider executor, Provider guard, Provider clientHealth) {
        // This order fixes the result's indices: context 0, backends 1, store 2, scheduler 3,
        // executor 4, guard 5, clientHealth 6.
        this.providers = new Provider[]{context, backends, store, scheduler, executor, guard, clientHealth};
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

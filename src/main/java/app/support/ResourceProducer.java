/*
 * Holds a Context and the descriptor loader it builds on; this class adds no loading logic of its
 * own.
 */
package app.support;

import android.content.Context;

/** A model loader of resource ids, over the loader of their file descriptors. */
public final class ResourceProducer implements Producer {
    public final Context context;
    public final Producer descriptorLoader;

    public ResourceProducer(Context context, Producer descriptorLoader) {
        this.context = context;
        this.descriptorLoader = descriptorLoader;
    }
}

/*
 * Stores the context and kind code it is given; both are final, and nothing else is held.
 */
package app.support;

import android.content.Context;

/** A model loader that works from the app's context (kind 1: its assets). */
public final class ContextProducer implements Producer {
    public final Context context;
    public final int kind;

    public ContextProducer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

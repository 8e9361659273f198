/*
 * Pairs the handler that events are posted on with the listener that receives them; both are fixed
 * at construction.
 */
package app.support;

import android.os.Handler;

/** Dispatches audio renderer events to their listener on its handler (none: events are dropped). */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final PlayerListener listener;

    public AudioEventDispatcher(Handler handler, PlayerListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

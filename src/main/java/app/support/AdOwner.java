/*
 * Holds the handler, fixed at construction, for an owner's requests.
 */
package app.support;

import android.os.Handler;

/** The owner of ad requests, whose handler receives their results. */
public class AdOwner {
    public final Handler handler;

    public AdOwner(Handler handler) {
        this.handler = handler;
    }
}

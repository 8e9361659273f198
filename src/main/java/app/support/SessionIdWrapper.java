/*
 * Wraps a LogSessionId. DEFAULT holds the platform's LOG_SESSION_ID_NONE, so loading this class
 * touches that platform type.
 */
package app.support;

import android.media.metrics.LogSessionId;

/** Holds the platform log session id of a player session (API 31 and above). */
public final class SessionIdWrapper {
    public static final SessionIdWrapper DEFAULT = new SessionIdWrapper(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public SessionIdWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}

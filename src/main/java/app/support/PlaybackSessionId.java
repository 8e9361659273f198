/*
 * Pairs a session tag with an optional wrapped LogSessionId and a private lock object. The
 * tag-only constructor asserts the platform is below API 31 and leaves the wrapper null. The
 * LogSessionId constructor wraps the id and delegates to the wrapper constructor, which makes no
 * platform check.
 */
package app.support;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Objects;

public final class PlaybackSessionId {

    public final SessionIdWrapper sessionIdHolder;
    public final String sessionTag;
    public final Object lock;

    static {
        // The default instance is built but not kept.
        if (Util.SDK_INT < 31) {
            new PlaybackSessionId("");
        } else {
            new PlaybackSessionId(SessionIdWrapper.DEFAULT, "");
        }
    }

    public PlaybackSessionId(String sessionTag) {
        Assertions.checkState(Util.SDK_INT < 31);
        this.sessionTag = sessionTag;
        sessionIdHolder = null;
        lock = new Object();
    }

    public PlaybackSessionId(LogSessionId logSessionId, String sessionTag) {
        this(new SessionIdWrapper(logSessionId), sessionTag);
    }

    public PlaybackSessionId(SessionIdWrapper sessionIdHolder, String sessionTag) {
        this.sessionIdHolder = sessionIdHolder;
        this.sessionTag = sessionTag;
        lock = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSessionId)) {
            return false;
        }
        PlaybackSessionId other = (PlaybackSessionId) obj;
        // Each instance creates its own lock, and Object equality is identity. So two distinct
        // instances never compare equal, even when they share the same tag and id.
        return Objects.equals(sessionTag, other.sessionTag)
                && Objects.equals(sessionIdHolder, other.sessionIdHolder)
                && Objects.equals(lock, other.lock);
    }

    @Override
    public final int hashCode() {
        // Includes the lock as well, which keeps hashCode consistent with equals.
        return Objects.hash(sessionTag, sessionIdHolder, lock);
    }
}

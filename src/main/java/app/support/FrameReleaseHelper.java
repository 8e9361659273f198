/*
 * Records the presentation time of the latest rendered frame. The time arrives either by a direct
 * call or as a what-0 message posted to the handler on the given looper, which carries the long
 * time split into two ints.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the presentation time of each rendered frame, either directly or as a message whose
 * two ints are the time's upper and lower 32 bits.
 */
public final class FrameReleaseHelper implements Handler.Callback {
    public final Handler handler;
    /**
     * -1 until the first frame is reported.
     */
    public long lastRenderedTimeUs = -1;

    public FrameReleaseHelper(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    public final void handleFrameRendered(long presentationTimeUs) {
        this.lastRenderedTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Other message codes return false, so the Handler falls back to its own handleMessage.
        if (message.what != 0) {
            return false;
        }
        // arg2 is masked to 32 unsigned bits so that a negative low half does not sign-extend:
        // arg1 1 and arg2 -1 give 0x1FFFFFFFF, not -1.
        handleFrameRendered(((long) message.arg1 << 32) | (message.arg2 & 0xFFFFFFFFL));
        return true;
    }
}

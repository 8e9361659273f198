/*
 * Starts its own named HandlerThread when constructed and keeps a Handler on that thread's looper.
 * It also holds the shared entries and the source that RefreshTask renders through.
 */
package app.support;

import android.os.Handler;
import android.os.HandlerThread;

/** One render thread of the LINE FIVE ad views; refreshes the shared entries on its handler. */
public final class RenderWorker {
    public final int index;
    public final PlaybackError shared;
    public final Source source;
    public final Handler handler;

    public RenderWorker(int index, PlaybackError shared, Source source) {
        this.index = index;
        this.shared = shared;
        this.source = source;
        // Example: index 2 gives a thread named FiveRenderWorker-2.
        HandlerThread thread = new HandlerThread("FiveRenderWorker-" + index);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}

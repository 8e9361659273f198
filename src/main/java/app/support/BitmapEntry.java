/*
 * Ties one cache file to a background decode. The decode runs outside any lock. Only the hand-off
 * of the result to the load task is locked, and callbacks are posted after that lock is released.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A cached image file of the LINE FIVE ads. Its load task decodes the file on a background
 * thread and serves the waiting callbacks on the task's handler.
 */
public final class BitmapEntry {
    public final Object lock = new Object();
    public final File file;
    public boolean deleted;
    public BitmapLoadTask loadTask;

    public BitmapEntry(File file) {
        this.file = file;
    }

    public void startLoad(BitmapLoadTask task) {
        new Thread(() -> {
            // A missing file and a file the decoder cannot read both give null, so both end in the
            // failure callback.
            Bitmap bitmap = this.file.exists() ? BitmapFactory.decodeFile(this.file.getAbsolutePath()) : null;
            ArrayList<Object> waiters = new ArrayList<>();
            // Waiters are copied and cleared under the task's lock, so each waiting callback is
            // served only once, and the posting is done outside the lock.
            synchronized (task.lock) {
                // Only a weak reference is kept, so the bitmap can be collected once the callbacks
                // drop it.
                task.bitmapRef = bitmap != null ? new WeakReference<>(bitmap) : null;
                task.loading = false;
                task.waiters.collectItems(waiters);
                task.waiters.items.clear();
            }
            for (Object waiter : waiters) {
                ResultCallback callback = (ResultCallback) waiter;
                if (bitmap != null) {
                    task.handler.post(new RunnableAction(callback, 25, bitmap, false));
                } else {
                    task.handler.post(new ActionRunnable(callback, 29));
                }
            }
        }).start();
    }
}

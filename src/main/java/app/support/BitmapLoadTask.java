/*
 * Holds the state that one image load shares across threads. The lock guards loading, bitmapRef
 * and waiters, which the entry's load thread rewrites when its decode finishes.
 */
package app.support;

import android.os.Handler;

import java.lang.ref.Reference;

/** The load of one cached image; callbacks wait in waiters while it loads. */
public final class BitmapLoadTask {
    public final Object lock = new Object();
    public final BitmapEntry entry;
    public final String key;
    public final Handler handler;
    public final ListBox waiters = new ListBox(4);
    public boolean loading;
    public Reference bitmapRef;

    public BitmapLoadTask(BitmapEntry entry, String key, Handler handler) {
        this.entry = entry;
        this.key = key;
        this.handler = handler;
    }
}

/*
 * Implements many unrelated roles in one class, each chosen by kind, which every constructor
 * fixes, and served by casting first and second to whatever that role stores. Kind 9 fans listener
 * entries out to render workers that share one locked entry list, and kind 4 answers work-name
 * queries over a Room database. Kind 8 checks and deletes files under a fixed directory, and kind
 * 10 serves cached bitmaps through main-thread posts. Kind 0 wraps a ViewPager2, while other pager
 * kinds wrap a ViewPagerLike, and kinds 6, 13 and 16 keep items in a ListBox. The default int kind
 * parses WebVTT text. A caller must use only the methods of the role it built, since the casts are
 * unchecked and others throw ClassCastException.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.ParserException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Multi-purpose holder whose role is selected by {@link #kind}; {@link #first} and
 * {@link #second} hold the state used by that role.
 */
public final class ListenerRegistry
        implements  PagerCallbacks, WindowInsetsListener, ParserSink, WorkNameDao, OnCompleteListener {
    /**
     * Fixed at construction. The pager switches treat 0 as a ViewPager2 and every other value as a
     * ViewPagerLike, and toString formats only kinds 11 and 14.
     */
    public final int kind;
    /**
     * Role-specific state, for example the shared entry list, a ListBox, a database, a directory
     * or the page-change wrapper. Its type is known only from kind.
     */
    public Object first;
    /**
     * Second role-specific slot, for example the worker list, the lock object, a Handler, the
     * pager or the style.
     */
    public Object second;

    /**
     * Builds kind 9. One PlaybackError serves as the guarded entry list that every worker shares,
     * and width workers numbered 0 to width-1 are each given that list and the height source. A
     * width of 0 gives no workers, and a negative width makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public ListenerRegistry(int width, Source height, Clock handler) {
        this.kind = 9;
        PlaybackError playbackError = new PlaybackError();
        playbackError.lock = new Object();
        playbackError.entries = new ArrayList();
        playbackError.clock = handler;
        this.first = playbackError;
        ArrayList arrayList = new ArrayList((int)width);
        int n = 0;
        while (n < width) {
            arrayList.add((Object)new RenderWorker(n, (PlaybackError)this.first, (Source)height));
            ++n;
        }
        this.second = arrayList;
    }

    /**
     * Zeroes every entry's timestamp while holding the list lock, then asks each worker to
     * refresh. The reset finishes before any RefreshTask is posted, so each posted task runs after
     * all timestamps are zero.
     */
    public void resetAndNotify() {
        PlaybackError playbackError = (PlaybackError)this.first;
        Object lock = playbackError.lock;
        synchronized (lock) {
            Iterator iterator =
                ((ArrayList) playbackError.entries).iterator();
            while (iterator.hasNext()) {
                ((SubscriptionEntry)iterator.next()).timestamp = 0L;
            }
        }
        // The worker list is read outside the lock. It is only filled in the constructor.
        Iterator<RenderWorker> workerIterator = ((ArrayList<RenderWorker>)this.second).iterator();
        while (workerIterator.hasNext()) {
            RenderWorker renderWorker = (RenderWorker)workerIterator.next();
            renderWorker.handler.post(new RefreshTask(renderWorker, 0));
        }
    }

    /**
     * Wraps the listener with the shared clock, appends it under the list lock, then posts a
     * refresh to every worker so the new entry is picked up. Nothing checks for duplicates, so
     * adding one listener twice gives two entries.
     */
    public void addEntry(Listener listener) {
        PlaybackError playbackError = (PlaybackError)this.first;
        // Throws NullPointerException here if first was never set, before any entry is built.
        playbackError.getClass();
        SubscriptionEntry subscriptionEntry = new SubscriptionEntry(listener, (Clock)playbackError.clock);
        Object lock = playbackError.lock;
        synchronized (lock) {
            ((ArrayList) playbackError.entries).add(subscriptionEntry);
        }
        Iterator<RenderWorker> iterator = ((ArrayList<RenderWorker>)this.second).iterator();
        while (iterator.hasNext()) {
            RenderWorker renderWorker = (RenderWorker)iterator.next();
            renderWorker.handler.post(new RefreshTask(renderWorker, 0));
        }
    }

    /**
     * Runs the adapter insert inside a transaction. If insertName throws, setTransactionSuccessful
     * is skipped, and endTransaction in the finally block then rolls the insert back.
     */
    @Override
    public void insert(WorkName workName) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        try {
            ((ImageInsertAdapter)this.second).insertName(workName);
            workDatabase_Impl.setTransactionSuccessful();
        }
        finally {
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Reads every name bound to one work spec id, one list element per row. The pooled query
     * object and the cursor are both released in the finally block, even when reading a row
     * throws.
     */
    @Override
    public List getNamesForWorkSpecId(String workSpecId) {
        SqlQuery supportSQLiteQuery = SqlQuery.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
        // A null id binds SQL NULL. Since work_spec_id=NULL is never true in SQLite, the result is
        // then an empty list rather than an error.
        if (workSpecId == null) {
            supportSQLiteQuery.bindNull(1);
        } else {
            supportSQLiteQuery.bindString(1, workSpecId);
        }
        RoomDatabase workDatabase_Impl = (WorkDatabase_Impl)this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = QueryHelper.query(workDatabase_Impl, supportSQLiteQuery, false);
        try {
            // The cursor's row count only presizes the list.
            ArrayList<Object> arrayList = new ArrayList<Object>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column value is kept as a null element rather than skipped.
                String value = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(value);
            }
            return arrayList;
        }
        finally {
            cursor.close();
            supportSQLiteQuery.release();
        }
    }

    /**
     * Mirror of getNamesForWorkSpecId with name and id swapped. It returns an empty list for a
     * null name and keeps NULL ids as null elements.
     */
    @Override
    public List getWorkSpecIdsWithName(String name) {
        SqlQuery supportSQLiteQuery = SqlQuery.acquire(1, "SELECT work_spec_id FROM workname WHERE name=?");
        if (name == null) {
            supportSQLiteQuery.bindNull(1);
        } else {
            supportSQLiteQuery.bindString(1, name);
        }
        RoomDatabase workDatabase_Impl = (WorkDatabase_Impl)this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = QueryHelper.query(workDatabase_Impl, supportSQLiteQuery, false);
        try {
            ArrayList<Object> arrayList = new ArrayList<Object>(cursor.getCount());
            while (cursor.moveToNext()) {
                String value = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(value);
            }
            return arrayList;
        }
        finally {
            cursor.close();
            supportSQLiteQuery.release();
        }
    }

    /**
     * Resolves name against the directory held in first and reports whether it exists. Success
     * carries a Boolean value. A SecurityException becomes a failed result whose error holds the
     * absolute path.
     */
    public LoadResult fileExists(String name) {
        File file = new File((File)this.first, name);
        try {
            Boolean exists = file.exists();
            return new LoadResult(null, 6, exists, true);
        }
        catch (SecurityException securityException) {
            PlaybackError playbackError = new PlaybackError(ErrorCode.FIVE_DIRECTORY_FILE_EXISTS_EXCEPTION, "File path: " + file.getAbsolutePath(), securityException);
            return new LoadResult(playbackError, 6, null, false);
        }
    }

    /**
     * Has three outcomes. A failed existence check passes its error on; a missing file counts as
     * success, so deleting twice is harmless; a delete that returns false or throws yields a
     * failure with the file path.
     */
    public DeleteResult deleteFile(String name) {
        LoadResult loadResult = this.fileExists(name);
        if (!loadResult.success) {
            return new DeleteResult((PlaybackError)loadResult.error, 6, null, false);
        }
        if (!((Boolean)loadResult.value).booleanValue()) {
            return new DeleteResult((PlaybackError)null, 6, null, true);
        }
        // Rebuilt from the same directory and name, so it names the same path that fileExists
        // checked.
        File file = new File((File)this.first, name);
        try {
            if (!file.delete()) {
                PlaybackError playbackError = new PlaybackError(ErrorCode.FIVE_DIRECTORY_FILE_DELETE_FAILED, "File path: " + file.getAbsolutePath(), null);
                return new DeleteResult((PlaybackError)playbackError, 6, null, false);
            }
        }
        catch (SecurityException securityException) {
            PlaybackError playbackError = new PlaybackError(ErrorCode.FIVE_DIRECTORY_FILE_DELETE_EXCEPTION, "File path: " + file.getAbsolutePath(), securityException);
            return new DeleteResult((PlaybackError)playbackError, 6, null, false);
        }
        return new DeleteResult((PlaybackError)null, 6, null, true);
    }

    /**
     * Takes a snapshot of the ListBox items while holding the lock in second. The caller can then
     * iterate the returned list without holding the lock.
     */
    public ArrayList copyItems() {
        Object lock = this.second;
        synchronized (lock) {
            ListBox listBox = (ListBox)this.first;
            ArrayList arrayList = new ArrayList();
            listBox.collectItems(arrayList);
            return arrayList;
        }
    }

    /**
     * Returns true only when both the pager and its adapter exist and the adapter holds zero
     * items. A missing pager or adapter reports false, so isEmpty and hasItems can both be false
     * at once.
     */
    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            default: {
                ViewPagerLike viewPagerLike = (ViewPagerLike)this.second;
                boolean empty = false;
                if (viewPagerLike != null) {
                    PagerAdapter pagerAdapter = viewPagerLike.getAdapter();
                    if (pagerAdapter != null && pagerAdapter.getCount() == 0) {
                        empty = true;
                    }
                }
                return empty;
            }
            case 0: {
                ViewPager2 viewPager2 = (ViewPager2)this.second;
                boolean empty = false;
                if (viewPager2 != null) {
                    RecyclerView.Adapter adapter = viewPager2.getAdapter();
                    if (adapter != null && adapter.getItemCount() == 0) {
                        empty = true;
                    }
                }
                return empty;
            }
        }
    }

    /**
     * Sets up the roles that need no arguments. Kind 5 gets a main-looper Handler. Kind 6 gets a
     * ListBox in first and a separate lock object in second. Kind 7 leaves both slots null, and
     * kind 15 keeps only a lock object. Every other kind gets the reader and CSS parser that each
     * parseWebVtt call resets and reuses.
     */
    public ListenerRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.first = new ByteBufferReader();
                this.second = new CssParser();
                return;
            }
            case 5: {
                this.first = new Handler(Looper.getMainLooper());
                this.second = null;
                return;
            }
            case 6: {
                this.second = new Object();
                this.first = new ListBox(20);
                return;
            }
            case 7: {
                this.first = null;
                this.second = null;
                return;
            }
            case 15: {
                this.first = new Object();
                this.second = null;
                return;
            }
        }
    }

    /**
     * Hands the listener a fresh copy of the stored padding on every call, so whatever the
     * listener changes in it never alters the padding kept in second.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsPadding insetsPadding = new InsetsPadding();
        InsetsPadding insetsPadding2 = (InsetsPadding)this.second;
        insetsPadding.left = insetsPadding2.left;
        insetsPadding.top = insetsPadding2.top;
        insetsPadding.right = insetsPadding2.right;
        insetsPadding.bottom = insetsPadding2.bottom;
        return ((InsetsListener)this.first).onApplyInsets(view, windowInsets, insetsPadding);
    }

    /**
     * Stores the observer through a WeakReference, so registering does not keep it reachable.
     * Nothing checks for duplicates.
     */
    public void registerObserver(Object observer) {
        Object lock = this.second;
        synchronized (lock) {
            ((ArrayList)((ListBox)this.first).items).add((Object)new WeakReference<Object>(observer));
        }
    }

    /**
     * Returns the adapter's item count, or 0 when the pager has no adapter.
     */
    @Override
    public int getCount() {
        switch (this.kind) {
            default: {
                PagerAdapter pagerAdapter = ((ViewPagerLike)this.second).getAdapter();
                return pagerAdapter != null ? pagerAdapter.getCount() : 0;
            }
            // The empty case 0 leaves the switch and falls to the ViewPager2 code below, while
            // every other kind returns inside default.
            case 0: 
        }
        RecyclerView.Adapter adapter = ((ViewPager2)this.second).getAdapter();
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    @Override
    public int getCurrentItem() {
        switch (this.kind) {
            default: {
                return ((ViewPagerLike)this.second).getCurrentItem();
            }
            case 0: 
        }
        return ((ViewPager2)this.second).getCurrentItem();
    }

    /**
     * For a ViewPagerLike, the smoothScroll field is cleared before the internal setter runs. For
     * a ViewPager2, the page change is always requested with smooth scrolling.
     */
    @Override
    public void setCurrentItem(int item) {
        switch (this.kind) {
            default: {
                ViewPagerLike viewPagerLike = (ViewPagerLike)this.second;
                viewPagerLike.smoothScroll = false;
                viewPagerLike.setCurrentItemInternal(item, 0, true, false);
                return;
            }
            case 0: 
        }
        ((ViewPager2)this.second).setCurrentItem(item, true);
    }

    /**
     * Wraps the listener in a pager-specific adapter and stores that wrapper in first, so
     * removePageChangeListener can find it later. A second call overwrites the stored wrapper, so
     * only the latest one can be removed this way.
     */
    @Override
    public void addPageChangeListener(PageListener onPageChangeListenerHelper) {
        switch (this.kind) {
            default: {
                PageChangeAdapter onPageChangeListenerDelegate = new PageChangeAdapter(onPageChangeListenerHelper);
                this.first = onPageChangeListenerDelegate;
                ((ViewPagerLike)this.second).addOnPageChangeListener(onPageChangeListenerDelegate);
                return;
            }
            case 0: 
        }
        PageChangeHelper pageChangeHelper = new PageChangeHelper(onPageChangeListenerHelper, 3);
        this.first = pageChangeHelper;
        ((ViewPager2)this.second).registerOnPageChangeCallback(pageChangeHelper);
    }

    /**
     * Removes the wrapper stored by addPageChangeListener. It does nothing if none was stored. The
     * ViewPagerLike path edits the pager's listener list directly and tolerates that list being
     * null. first is not cleared afterwards.
     */
    @Override
    public void removePageChangeListener() {
        switch (this.kind) {
            default: {
                PageChangeAdapter pageChangeAdapter = (PageChangeAdapter)this.first;
                if (pageChangeAdapter != null) {
                    ArrayList listeners = ((ViewPagerLike)this.second).pageChangeListeners;
                    if (listeners != null) {
                        listeners.remove(pageChangeAdapter);
                    }
                }
                return;
            }
            case 0: 
        }
        PageChangeHelper pageChangeHelper = (PageChangeHelper)this.first;
        if (pageChangeHelper != null) {
            ((ViewPager2)this.second).unregisterOnPageChangeCallback(pageChangeHelper);
        }
    }

    /**
     * Returns true when the adapter reports more than zero items. A missing adapter counts as
     * zero, so the result is false.
     */
    @Override
    public boolean hasItems() {
        switch (this.kind) {
            default: {
                PagerAdapter pagerAdapter = ((ViewPagerLike)this.second).getAdapter();
                int count = pagerAdapter != null ? pagerAdapter.getCount() : 0;
                return count > 0;
            }
            case 0: 
        }
        RecyclerView.Adapter adapter = ((ViewPager2)this.second).getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        return count > 0;
    }

    /**
     * Kind 4 holds the database and an insert adapter built on that same database, which insert,
     * getNamesForWorkSpecId and getWorkSpecIdsWithName all use.
     */
    public ListenerRegistry(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 4;
        this.first = workDatabase_Impl;
        this.second = new ImageInsertAdapter(workDatabase_Impl, 4);
    }

    /**
     * Kind 13 keeps bound views in a ListBox and the current style in second. setStyle compares
     * against that style, so it must not be null.
     */
    public ListenerRegistry(ProgressEvent style) {
        this.kind = 13;
        this.first = new ListBox(20);
        this.second = style;
    }

    /**
     * Does nothing when the new style equals the current one. Otherwise it stores the style, takes
     * a snapshot of the bound views and pushes the style into each of them. Every ValueListener
     * binding is then notified and the view is re-measured.
     */
    public void setStyle(ProgressEvent progressEvent) {
        if (!((ProgressEvent)this.second).equals((Object)progressEvent)) {
            this.second = progressEvent;
            ListBox listBox = (ListBox)this.first;
            ArrayList arrayList = new ArrayList();
            listBox.collectItems(arrayList);
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                BoundView boundView = (BoundView)iterator.next();
                boundView.style = progressEvent;
                // Only binding values that are ValueListener instances hear about the change.
                // Other values in the map are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) boundView.bindings.entrySet()) {
                    if (!(entry.getValue() instanceof ValueListener)) continue;
                    ValueListener valueListener = (ValueListener)entry.getValue();
                    valueListener.onStyleChanged(boundView.style);
                }
                View view = boundView.view;
                // Re-measures at the view's current width and height after the bindings have seen
                // the new style.
                boundView.measure(view.getWidth(), view.getHeight());
            }
        }
    }

    /**
     * Kind 10 serves bitmaps from the cache held in first. The main-looper Handler in second
     * delivers the miss and failure callbacks.
     */
    public ListenerRegistry(CacheHolder quadViewListView) {
        this.kind = 10;
        this.second = new Handler(Looper.getMainLooper());
        this.first = quadViewListView;
    }

    /**
     * Delivers a bitmap for one source. An unknown source, or a cache entry already marked
     * deleted, gets a failure callback posted on the main thread. Otherwise the entry's single
     * load task either returns the bitmap it still holds, queues the callback behind a running
     * load, or starts one load. Example: three calls before a load finishes. The first sets
     * loading and calls startLoad, and the next two are only queued, so startLoad runs once.
     */
    public void loadBitmap(ImageSource threadCheck, ImageCallback imageCallbackSender) {
        BitmapEntry bitmapEntry = (BitmapEntry)((CacheHolder)this.first).entries.get(threadCheck);
        if (bitmapEntry == null) {
            ((Handler)this.second).post((Runnable)new ActionRunnable(imageCallbackSender, 29));
            return;
        }
        String key = threadCheck.key;
        Handler handler = (Handler)this.second;
        LoadResult loadResult;
        synchronized (bitmapEntry.lock) {
            if (bitmapEntry.deleted) {
                PlaybackError playbackError = new PlaybackError(ErrorCode.LOCAL_CACHE_FILE_GET_IMAGE_RESOURCE_CACHE_ALREADY_DELETED, null, null);
                loadResult = new LoadResult(playbackError, 6, null, false);
            } else {
                // Created lazily under the entry lock, so concurrent callers for one entry share
                // one task and one waiter list.
                if (bitmapEntry.loadTask == null) {
                    bitmapEntry.loadTask = new BitmapLoadTask(bitmapEntry, key, handler);
                }
                BitmapLoadTask loadTask = bitmapEntry.loadTask;
                loadResult = new LoadResult(null, 6, loadTask, true);
            }
        }
        if (!loadResult.success) {
            ((Handler)this.second).post((Runnable)new RunnableAction(imageCallbackSender, 22, loadResult, false));
            return;
        }
        BitmapLoadTask bitmapLoadTask = (BitmapLoadTask)loadResult.value;
        Bitmap bitmap;
        synchronized (bitmapLoadTask.lock) {
            if (bitmapLoadTask.loading) {
                // A load is already running; the callback is served when it finishes.
                ((ArrayList)bitmapLoadTask.waiters.items).add((Object)new WeakReference<Object>(imageCallbackSender));
                return;
            }
            // A task that was never loaded has no reference, and a cleared reference returns null
            // from get(); both cases lead to a fresh load.
            Reference bitmapRef = bitmapLoadTask.bitmapRef;
            if (bitmapRef != null) {
                bitmap = (Bitmap)bitmapRef.get();
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                ((ArrayList)bitmapLoadTask.waiters.items).add((Object)new WeakReference<Object>(imageCallbackSender));
                bitmapLoadTask.bitmapRef = null;
                bitmapLoadTask.loading = true;
            }
        }
        // Delivery and startLoad run after the task lock is released, so the lock is not held
        // while the load starts or the callback is queued.
        if (bitmap != null) {
            bitmapLoadTask.handler.post((Runnable)new RunnableAction(imageCallbackSender, 25, bitmap, false));
        } else {
            bitmapLoadTask.entry.startLoad(bitmapLoadTask);
        }
    }

    /**
     * Stores the two slots as given. Only kind 14 also copies them into the image fields. Those
     * copies do not follow later changes to first or second.
     */
    public ListenerRegistry(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // A progress bar layout (kind 14) is drawn from its foreground and background images.
        this.foregroundSource = kind == 14 ? first : null;
        this.backgroundSource = kind == 14 ? second : null;
    }

    /** Kind 14: the images of a progress bar layout. */
    public Object foregroundSource;
    /**
     * Null for every kind but 14.
     */
    public Object backgroundSource;

    /** Kind 6: registers a listener, held weakly (as registerObserver). */
    public void add(Object listener) {
        registerObserver(listener);
    }

    /** Kind 6: the registered listeners that are still alive. */
    public ArrayList getHandlers() {
        return copyItems();
    }

    /**
     * Builds a pager adapter, with the pager in second and first left null. For kind 0 the pager
     * must be a ViewPager2; for other kinds it must be a ViewPagerLike. first later receives the
     * page-change wrapper.
     */
    public ListenerRegistry(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.second = viewGroup;
    }

    /**
     * Kind 16 keeps the callback holder in first and an item ListBox in second.
     */
    public ListenerRegistry(CallbackHolder callbackHolder) {
        this.kind = 16;
        this.first = callbackHolder;
        this.second = new ListBox(20);
    }

    /**
     * Starts loading through the request's registry before returning. Results arrive later by
     * posted callback, so the request is returned before any bitmap is delivered.
     */
    public ImageRequest createRequest(Context activity, ImageSource imageView) {
        ImageRequest imageRequest = new ImageRequest(activity, this, imageView);
        ImageCallback imageCallback = new ImageCallback(imageRequest, 0);
        imageRequest.registry.loadBitmap(imageRequest.source, imageCallback);
        return imageRequest;
    }

    /**
     * Runs when the task finishes, whether it succeeded or failed. It drops this completion source
     * from the holder's pending set under the holder's lock.
     */
    @Override
    public void onComplete(Task task) {
        TaskHolder taskHolder = (TaskHolder)this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.second;
        Object lock = taskHolder.lock;
        synchronized (lock) {
            taskHolder.pending.remove(taskCompletionSource);
        }
    }

    /**
     * Kind 11 prints the image list and background color, and kind 14 prints both images. Every
     * other kind uses the Object default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11: {
                return StringUtil.appendAndBuild(new StringBuilder("CustomLayoutObjectCarousel{images=").append((ArrayList)this.first)
                        .append(",backgroundColor="), (String)this.second, "}");
            }
            case 14: {
                return "CustomLayoutObjectProgressBar{foregroundImage=" + (ImageSource)this.first + ", backgroundImage=" + (ImageSource)this.second + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Kind 8 resolves its directory as a fixed subdirectory of the given root, then the given name
     * inside that. fileExists and deleteFile work relative to this directory.
     */
    public ListenerRegistry(File file, String string, Clock intSupplier) {
        this.kind = 8;
        File file2 = new File((File)file, "com.five_corp");
        this.first = new File(file2, string);
        this.second = intSupplier;
    }

    /**
     * Parses a WebVTT document: STYLE blocks are read as CSS rules, NOTE blocks are skipped,
     * and every other block is read as a cue. The collected cues are emitted at the end.
     */
    @Override
    public void parseWebVtt(byte[] data, int offset, int length, OutputSink output, Cancellable cancellable) {
        // Limits the shared reader to the given slice. Example: offset 10 and length 100 set the
        // limit to 110 and the position to 10, so bytes outside the slice are never read.
        ByteBufferReader reader = (ByteBufferReader)this.first;
        reader.reset(offset + length, data);
        reader.setPosition(offset);
        ArrayList<CueStyle> styles = new ArrayList<CueStyle>();
        try {
            // A malformed header surfaces as IllegalArgumentException wrapping the parser error.
            VttHeader.parse(reader);
        }
        catch (ParserException parserException) {
            throw new IllegalArgumentException(parserException);
        }
        // Skips the rest of the header block up to the first blank line. A null line at end of
        // data also stops it, because TextUtils.isEmpty is true for null.
        while (!TextUtils.isEmpty((CharSequence)reader.readLine(Charsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList();
        while (true) {
            int blockType;
            // Only peeks at the block's first line. The position is rewound at 577 so each branch
            // reads its block from the start.
            int blockStart = reader.position;
            String line = reader.readLine(Charsets.UTF_8);
            // Block codes: 0 is end of data, 1 is a NOTE, 2 is a STYLE block and 3 is anything
            // else, treated as a cue.
            if (line == null) {
                blockType = 0;
            } else if ("STYLE".equals(line)) {
                blockType = 2;
            } else if (line.startsWith("NOTE")) {
                blockType = 1;
            } else {
                blockType = 3;
            }
            reader.setPosition(blockStart);
            if (blockType == 0) break;
            if (blockType == 1) {
                // A note block is dropped by reading through to the blank line that ends it.
                while (!TextUtils.isEmpty((CharSequence)reader.readLine(Charsets.UTF_8))) {
                }
                continue;
            }
            if (blockType == 2) {
                // Styles must come before every cue. One STYLE block after any parsed cue rejects
                // the whole document.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line itself, so styleStart points at the first CSS line.
                reader.readLine(Charsets.UTF_8);
                CssParser cssParser = (CssParser)this.second;
                StringBuilder tokenBuilder = cssParser.builder;
                tokenBuilder.setLength(0);
                int styleStart = reader.position;
                while (!TextUtils.isEmpty((CharSequence)reader.readLine(Charsets.UTF_8))) {
                }
                byte[] styleData = reader.data;
                int styleEnd = reader.position;
                ByteBufferReader styleReader = cssParser.reader;
                // The second reader covers the same byte array, from the first CSS line to just
                // past the blank line that ends the block.
                styleReader.reset(styleEnd, styleData);
                styleReader.setPosition(styleStart);
                ArrayList<CueStyle> blockStyles = new ArrayList<CueStyle>();
                while (true) {
                    CssParser.skipWhitespace(styleReader);
                    String selector;
                    // Reads the selector. Bare "::cue {" gives an empty selector that applies to
                    // every cue. "::cue(" gives the trimmed text up to the first ')'. Anything
                    // else yields null, which ends the parsing of this STYLE block.
                    if (styleReader.bytesLeft() >= 5 && "::cue".equals(styleReader.readString(5, Charsets.UTF_8))) {
                        int mark = styleReader.position;
                        String token = CssParser.nextToken(styleReader, tokenBuilder);
                        if (token != null) {
                            if ("{".equals(token)) {
                                // Rewinds so the "{" is consumed by the check at 634 just as it is
                                // for a parenthesised selector.
                                styleReader.setPosition(mark);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int pos = styleReader.position;
                                    int limit = styleReader.limit;
                                    boolean closed = false;
                                    // Scans forward to just past the first ')'. pos - 1 then
                                    // excludes it. Example: "::cue(b)" takes "b", and the next
                                    // token must be ")" or the selector is discarded.
                                    while (pos < limit && !closed) {
                                        closed = (char) styleReader.data[pos] == ')';
                                        pos++;
                                    }
                                    selector = styleReader.readString(pos - 1 - styleReader.position, Charsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // An invalid selector or a missing "{" stops this STYLE block. Rules already
                    // finished are still kept at 728.
                    if (selector == null || !"{".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                        break;
                    }
                    // -1 marks a style property as unset, and the has-flags stay false until color
                    // or background-color is applied.
                    CueStyle cueStyle = new CueStyle();
                    cueStyle.targetId = "";
                    cueStyle.targetTag = "";
                    cueStyle.targetClasses = Collections.emptySet();
                    cueStyle.targetAttribute = "";
                    cueStyle.fontFamily = null;
                    cueStyle.hasFontColor = false;
                    cueStyle.hasBackgroundColor = false;
                    cueStyle.underline = -1;
                    cueStyle.bold = -1;
                    cueStyle.italic = -1;
                    cueStyle.fontSizeUnit = -1;
                    cueStyle.rubyPosition = -1;
                    cueStyle.combineUpright = false;
                    // An empty selector leaves id, tag, classes and attribute empty.
                    if (!"".equals(selector)) {
                        int bracket = selector.indexOf(91);
                        if (bracket != -1) {
                            // Only the text from the bracket position onward is tested against the
                            // attribute pattern, and the selector is cut there whether or not it
                            // matched.
                            Matcher matcher = CssParser.ATTRIBUTE_PATTERN.matcher(selector.substring(bracket));
                            if (matcher.matches()) {
                                String attribute = matcher.group(1);
                                cueStyle.targetAttribute = attribute;
                            }
                            selector = selector.substring(0, bracket);
                        }
                        int sdkInt = Platform.sdkInt;
                        // The -1 limit keeps trailing empty parts. Example: "c.a." splits into
                        // "c", "a" and "", so the classes become {"a", ""}.
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        // When the hash character is present, the text before it is the tag and
                        // the text after it is the id. Otherwise the whole part is the tag.
                        int hash = tagAndId.indexOf(35);
                        if (hash != -1) {
                            cueStyle.targetTag = tagAndId.substring(0, hash);
                            cueStyle.targetId = tagAndId.substring(hash + 1);
                        } else {
                            cueStyle.targetTag = tagAndId;
                        }
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            Checks.checkArgument(partCount <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            cueStyle.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    boolean blockEnd = false;
                    String token = null;
                    // Reads declarations until a "}" token or the end of data. Each pass rewinds
                    // to the mark so the property name is read from the token's start.
                    while (!blockEnd) {
                        int mark = styleReader.position;
                        token = CssParser.nextToken(styleReader, tokenBuilder);
                        blockEnd = token == null || "}".equals(token);
                        if (!blockEnd) {
                            styleReader.setPosition(mark);
                            CssParser.skipWhitespace(styleReader);
                            String property = CssParser.readPropertyName(styleReader, tokenBuilder);
                            // A declaration is ignored unless a non-empty property name is
                            // directly followed by ":".
                            if (!"".equals(property) && ":".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                                CssParser.skipWhitespace(styleReader);
                                StringBuilder valueBuilder = new StringBuilder();
                                boolean valueEnd = false;
                                // Joins value tokens until ";" or "}", rewinding so the terminator
                                // is read again below. Reaching the end of data leaves valueEnd
                                // false, and the declaration is dropped.
                                while (!valueEnd) {
                                    int valueMark = styleReader.position;
                                    String part = CssParser.nextToken(styleReader, tokenBuilder);
                                    if (part == null) {
                                        break;
                                    }
                                    if ("}".equals(part) || ";".equals(part)) {
                                        styleReader.setPosition(valueMark);
                                        valueEnd = true;
                                    } else {
                                        valueBuilder.append(part);
                                    }
                                }
                                String value = valueEnd ? valueBuilder.toString() : null;
                                if (value != null && !"".equals(value)) {
                                    int endMark = styleReader.position;
                                    // A ";" is consumed. A "}" is rewound so the outer loop sees
                                    // the end of the rule. Any other token drops the declaration.
                                    String end = CssParser.nextToken(styleReader, tokenBuilder);
                                    boolean terminated = true;
                                    if (!";".equals(end)) {
                                        if ("}".equals(end)) {
                                            styleReader.setPosition(endMark);
                                        } else {
                                            terminated = false;
                                        }
                                    }
                                    if (terminated) {
                                        applyProperty(cueStyle, property, value);
                                    }
                                }
                            }
                        }
                    }
                    // A rule cut off by the end of data never sees "}", so it is not kept.
                    if ("}".equals(token)) {
                        blockStyles.add(cueStyle);
                    }
                }
                styles.addAll(blockStyles);
                continue;
            }
            if (blockType != 3) continue;
            Pattern cuePattern = CueLineParser.CUE_PATTERN;
            Charset charset = Charsets.UTF_8;
            // Takes the first line as the timing line when it matches the cue pattern. Otherwise
            // it takes that line as the cue id and tries the next one.
            String cueLine = reader.readLine(charset);
            WebVttCue cue;
            if (cueLine == null) {
                cue = null;
            } else {
                Pattern pattern = CueLineParser.CUE_PATTERN;
                Matcher matcher = pattern.matcher(cueLine);
                if (matcher.matches()) {
                    cue = CueLineParser.parseCue(null, matcher, reader, styles);
                } else {
                    // The first line may be a cue identifier; the timing line follows it.
                    cue = null;
                    String timingLine = reader.readLine(charset);
                    if (timingLine != null) {
                        Matcher timingMatcher = pattern.matcher(timingLine);
                        if (timingMatcher.matches()) {
                            cue = CueLineParser.parseCue(cueLine.trim(), timingMatcher, reader, styles);
                        }
                    }
                }
            }
            // A block whose first two lines do not yield a cue is skipped without error.
            if (cue == null) continue;
            cues.add(cue);
        }
        // Emits every parsed cue at once, in document order, only after the whole slice has been
        // read.
        Utils.emitResult(new PlaybackError(9, cues), output, cancellable);
    }

    /**
     * Applies one declaration to the style. Unknown properties are ignored, and unlisted values
     * leave a field at its -1 default. Example: "font-size: 1.5em" is lowercased and matched, "em"
     * sets the unit to 2, and "1.5" sets the size to 1.5.
     */
    private static void applyProperty(CueStyle cueStyle, String property, String value) {
        if ("color".equals(property)) {
            cueStyle.fontColor = ColorParser.parse(value, true);
            cueStyle.hasFontColor = true;
            return;
        }
        if ("background-color".equals(property)) {
            cueStyle.backgroundColor = ColorParser.parse(value, true);
            cueStyle.hasBackgroundColor = true;
            return;
        }
        if ("ruby-position".equals(property)) {
            if ("over".equals(value)) {
                cueStyle.rubyPosition = 1;
                return;
            }
            if ("under".equals(value)) {
                cueStyle.rubyPosition = 2;
            }
            return;
        }
        if ("text-combine-upright".equals(property)) {
            // True for "all" or any value beginning with "digits", for example "digits 2". Every
            // other value is false.
            cueStyle.combineUpright = "all".equals(value) || value.startsWith("digits");
            return;
        }
        if ("text-decoration".equals(property)) {
            if ("underline".equals(value)) {
                cueStyle.underline = 1;
            }
            return;
        }
        if ("font-family".equals(property)) {
            // Lowercased as a whole. Quotes or commas in the value stay as written.
            cueStyle.fontFamily = Ascii.toLowerCase(value);
            return;
        }
        if ("font-weight".equals(property)) {
            if ("bold".equals(value)) {
                cueStyle.bold = 1;
            }
            return;
        }
        if ("font-style".equals(property)) {
            if ("italic".equals(value)) {
                cueStyle.italic = 1;
            }
            return;
        }
        if ("font-size".equals(property)) {
            Matcher matcher = CssParser.FONT_SIZE_PATTERN.matcher(Ascii.toLowerCase(value));
            // A size that does not match the pattern is logged and ignored, leaving the unit and
            // size unchanged.
            if (!matcher.matches()) {
                Logger.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                return;
            }
            String unit = matcher.group(2);
            switch (unit) {
                case "%":
                    cueStyle.fontSizeUnit = 3;
                    break;
                case "em":
                    cueStyle.fontSizeUnit = 2;
                    break;
                case "px":
                    cueStyle.fontSizeUnit = 1;
                    break;
                default:
                    throw new IllegalStateException();
            }
            String size = matcher.group(1);
            cueStyle.fontSize = Float.parseFloat(size);
        }
    }
}

/*
 * Runs many small deferred actions through one Runnable. The constructor stores a target object
 * and an integer kind, and run() switches on the kind, casts the target to the type that branch
 * expects and performs one step on it. Most branches do a single UI, lifecycle or cleanup step.
 * Several reschedule this same instance with postOnAnimation or postDelayed, so one object drives
 * a repeating loop until its stop condition holds. Callers must pair each kind with a target of
 * the matching type, since branches that cast fail with a ClassCastException otherwise.
 */
package app.support;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welnoren.chatgpt_openai.base.customview.CommonTextViewWriting;
import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;
import com.bytedance.sdk.openadsdk.core.Uf.WKc.TA;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch that run() executes; it is fixed at construction and never changes.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the branch for kind casts it to,
     * and it is held strongly for as long as this runnable lives.
     */
    public final Object target;

    /**
     * The argument order is target first, kind second.
     */
    public ActionRunnable(Object obj, int dir) {
        this.kind = dir;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Blocks forever on the reference queue, handing each enqueued reference to the
            // cleaner; an interrupt is ignored and the loop resumes, so this branch never returns
            // and should run on its own thread.
            case 0: {
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                while (true) {
                    try {
                        while (true) {
                            // remove() with no timeout blocks until the garbage collector enqueues
                            // a reference; the cast assumes only TrackedReference instances are
                            // registered with this queue.
                            cleaner.cleanupReference(
                                    (TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        // The interrupt is ignored and the outer loop keeps going.
                    }
                }
            }
            // One animation frame of list auto-scrolling: it stops once the ramp has fully run
            // down or the scroller no longer wants to animate, otherwise it scrolls the list by a
            // time-scaled delta and reposts itself for the next frame.
            case 1: {
                ListAutoScroller scroller = (ListAutoScroller) this.target;
                if (scroller.animating) {
                    ScrollRamp ramp = scroller.ramp;
                    // A pending reset restarts the ramp from now; stopTime -1 marks it as not
                    // stopping, and deltaTime equal to startTime makes the first frame's elapsed
                    // time zero.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long now = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = now;
                        ramp.stopValue = 0.5F;
                    }
                    // Because && binds tighter than ||, a false shouldAnimate() stops regardless
                    // of timing; otherwise stopping needs a stop time plus the ramp-down period to
                    // have passed, e.g. stopTime 1000 and rampDownDuration 500 end on any frame
                    // after 1500.
                    if (ramp.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                            || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        View targetView = scroller.targetView;
                        // Action 3 is MotionEvent.ACTION_CANCEL, sent once so the target view
                        // abandons any touch gesture it is tracking before scrolling takes over.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long eventTime = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // deltaTime is zero only if the ramp was never started, because the reset
                        // above sets it to the current time.
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.valueAt(currentTime);
                        // elapsed is the time since the previous frame, so the scroll distance
                        // follows the real frame interval; deltaTime is advanced so the next frame
                        // measures from now.
                        long elapsed = currentTime - ramp.deltaTime;
                        ramp.deltaTime = currentTime;
                        // eased scale (4v - 4v^2) applied to the target velocity
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.targetVelocity);
                        // The scale peaks at 1 when value is 0.5 and is 0 at 0 and 1; e.g. value
                        // 0.5, 16 ms elapsed and targetVelocity 2 give 16 × 1 × 2 = 32, and the
                        // int cast truncates toward zero.
                        scroller.listView.scrollListBy(delta);
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        // Reposting this same instance keeps the loop going one frame at a time
                        // until the stop check above clears animating.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            // Continues a bottom sheet's settle animation: while the drag helper still reports
            // settling it continues toward targetState, otherwise it finalizes the state.
            case 2: {
                SettlingTracker tracker = (SettlingTracker) this.target;
                // posted is cleared on every run, whichever path follows.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                // The behavior's private viewDragHelper is read by field name and wrapped by
                // DragHelper.of; a null result skips straight to the state check.
                DragHelper dragHelper = DragHelper.of(LibraryAccess.field(behavior, "viewDragHelper"));
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingTo(tracker.targetState);
                } else if (behavior.getState() == 2) {
                    LibraryAccess.call(behavior, "setStateInternal", new Class[]{int.class}, tracker.targetState);
                }
                return;
            }
            case 3: {
                // The carousel's parent must be a MotionLayout, or the cast fails.
                Carousel carousel = (Carousel) this.target;
                ((MotionLayout) carousel.getParent()).setProgress(0.0F);
                int index = carousel.getCurrentIndex();
                throw null;
            }
            // Typewriter step: reveals charStep more characters of fullText, reposts itself after
            // typingDelay while the index is within the text length, and on passing it runs the
            // finish path once.
            case 4: {
                CommonTextViewWriting textView = (CommonTextViewWriting) this.target;
                try {
                    // charIndex is advanced before slicing, so it grows even when subSequence
                    // throws; e.g. length 9 and step 3 show 3, 6 and 9 characters, then the next
                    // run reaches 12, the slice fails and is swallowed, and 12 > 9 ends the loop.
                    int end = textView.charIndex += textView.charStep;
                    CharSequence text = textView.fullText;
                    textView.setText(text != null ? text.subSequence(0, end) : null);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                int index = textView.charIndex;
                CharSequence text = textView.fullText;
                // A null fullText counts as length 0, so no further step is posted once charIndex
                // is positive.
                if (index <= (text != null ? text.length() : 0)) {
                    textView.typingHandler.postDelayed(this, textView.typingDelay);
                } else if (textView.isAnimating) {
                    CharSequence finishedText = textView.fullText;
                    if (finishedText != null && finishedText.length() != 0) {
                        textView.isAnimating = false;
                        Function0<Unit> onAnimateFinished = textView.getMOnAnimateFinished();
                        if (onAnimateFinished != null) {
                            onAnimateFinished.invoke();
                        }
                        try {
                            // Removes any queued typingRunnable and resets the index so a new
                            // animation starts from zero; getHandler() returns null while the view
                            // is detached, and the catch absorbs the resulting exception.
                            textView.getHandler().removeCallbacks(textView.typingRunnable);
                            textView.charIndex = 0;
                            textView.isAnimating = false;
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
            case 5: {
                // Ends the held view transition on the container first, then marks the effect
                // complete.
                TransitionEndAction action = (TransitionEndAction) this.target;
                action.container.endViewTransition(action.view);
                action.effect.complete();
                return;
            }
            case 6: {
                // Delivers a dismiss to the fragment's private mOnDismissListener, passing its
                // private mDialog; both are read by field name.
                DialogFragment dialogFragment = (DialogFragment) this.target;
                ((DialogInterface.OnDismissListener) LibraryAccess.field(dialogFragment, "mOnDismissListener")).onDismiss((DialogInterface) LibraryAccess.field(dialogFragment, "mDialog"));
                return;
            }
            case 7: {
                // Edge peek for a drawer: when the drawer lies farther out than its peek position
                // and is unlocked, it slides so edgeSize pixels show, the opposite drawer is
                // closed and every child gets one cancel event.
                DrawerDragCallback callback = (DrawerDragCallback) this.target;
                int edgeSize = callback.dragger.edgeSize;
                int gravity = callback.gravity;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = callback.drawerLayout;
                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = (View) LibraryAccess.call(drawerLayout, "findDrawerWithGravity", new Class[]{int.class}, 3);
                    // A left drawer peeks with its left edge at edgeSize minus its width, e.g.
                    // width 300 and edgeSize 20 give -280, leaving 20 pixels on screen; with no
                    // drawer, targetLeft is just edgeSize.
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = (View) LibraryAccess.call(drawerLayout, "findDrawerWithGravity", new Class[]{int.class}, 5);
                    // A right drawer's left edge lands edgeSize inside the layout's right side,
                    // e.g. 1080 - 20 = 1060.
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The slide happens only when the drawer is farther out than the peek position on
                // its side and the lock mode is 0, which is DrawerLayout.LOCK_MODE_UNLOCKED.
                if (drawer != null
                        && (leftEdge && drawer.getLeft() < targetLeft || !leftEdge && drawer.getLeft() > targetLeft)
                        && drawerLayout.getDrawerLockMode(drawer) == 0) {
                    DrawerParams params = (DrawerParams) drawer.getLayoutParams();
                    callback.dragger.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                    params.peeking = true;
                    drawerLayout.invalidate();
                    View otherDrawer = (View) LibraryAccess.call(drawerLayout, "findDrawerWithGravity", new Class[]{int.class}, gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // The ACTION_CANCEL broadcast to all children runs only while
                    // mChildrenCanceledTouch is false; setting it afterwards, by field name,
                    // prevents repeat broadcasts.
                    if (!(Boolean) LibraryAccess.field(drawerLayout, "mChildrenCanceledTouch")) {
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(event);
                        }
                        event.recycle();
                        LibraryAccess.setField(drawerLayout, "mChildrenCanceledTouch", true);
                    }
                }
                return;
            }
            case 8: {
                PopupListView listView = (PopupListView) this.target;
                // Clears the stored hover runnable before the drawable state is refreshed.
                listView.hoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 9: {
                // Starts a 500 ms fade of the scroll bar from its current animated value to 0:
                // state 1 cancels the running animator first, state 2 starts directly, any other
                // state returns unchanged, and the state then becomes 3.
                ScrollBarController controller = (ScrollBarController) this.target;
                int state = controller.animationState;
                ValueAnimator animator = controller.showHideAnimator;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                controller.animationState = 3;
                // Starting from getAnimatedValue() makes an interrupted animation continue from
                // where it was; the cast assumes the animator holds float values.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 10:
                ((androidx.fragment.app.Fragment) this.target).startPostponedEnterTransition();
                return;
            case 11:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            case 12: {
                ScheduledRefresher refresher = (ScheduledRefresher) this.target;
                // refreshScheduled is cleared before refresh() runs, so the flag is already false
                // during the refresh.
                refresher.refreshScheduled = false;
                refresher.refresh();
                return;
            }
            case 13: {
                // Takes the value posted from another thread: pendingData is swapped for NOT_SET
                // under dataLock, and setValue then runs outside the lock.
                ObservableValue observable = (ObservableValue) this.target;
                Object newValue;
                synchronized (observable.dataLock) {
                    newValue = observable.pendingData;
                    observable.pendingData = ObservableValue.NOT_SET;
                }
                observable.setValue(newValue);
                return;
            }
            case 14: {
                // Releases a media period's resources: each sample queue is reset and its DRM
                // session released and detached, then the extractor is released and the holder's
                // input dropped.
                MediaLoaderPeriod period = (MediaLoaderPeriod) this.target;
                SampleBuffer[] sampleQueues = period.sampleQueues;
                int length = sampleQueues.length;
                for (int i = 0; i < length; i++) {
                    SampleBuffer queue = sampleQueues[i];
                    queue.reset(true);
                    DrmSessionRef drmSession = queue.drmSession;
                    if (drmSession != null) {
                        // The session is released with the queue's own event dispatcher before the
                        // reference and downstream format are cleared, so a second run skips the
                        // release.
                        drmSession.release(queue.eventDispatcher);
                        queue.drmSession = null;
                        queue.downstreamFormat = null;
                    }
                }
                ExtractorHolder holder = period.extractorHolder;
                MediaExtractor extractor = holder.extractor;
                // The extractor is released only if present and then set to null, so repeated runs
                // do nothing further.
                if (extractor != null) {
                    extractor.release();
                    holder.extractor = null;
                }
                holder.extractorInput = null;
                return;
            }
            case 15:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            // Classifies the current connection: a connected or connecting ethernet wins,
            // otherwise the active network is reported as Wi-Fi, a mobile generation, unknown or
            // none; the receiver records the result when it differs from the last one.
            case 16: {
                int probeFlags = NetworkProbe.flags;
                ConnectivityManager manager = (ConnectivityManager) AppHolder.getApp()
                        .getSystemService("connectivity");
                NetworkInfo ethernetInfo;
                NetworkInfo.State state;
                ConnectionType type;
                // Type 9 is ConnectivityManager.TYPE_ETHERNET; a connecting ethernet also counts
                // as ethernet.
                if (manager != null && (ethernetInfo = manager.getNetworkInfo(9)) != null
                        && (state = ethernetInfo.getState()) != null
                        && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    type = ConnectionType.NETWORK_ETHERNET;
                } else {
                    NetworkInfo info = null;
                    ConnectivityManager activeManager = (ConnectivityManager) AppHolder.getApp()
                            .getSystemService("connectivity");
                    if (activeManager != null) {
                        info = activeManager.getActiveNetworkInfo();
                    }
                    // A null manager, no active network or an unavailable one all yield
                    // NETWORK_NO.
                    if (info != null && info.isAvailable()) {
                        // Type 1 is TYPE_WIFI and 0 is TYPE_MOBILE; any other type is
                        // NETWORK_UNKNOWN.
                        if (info.getType() == 1) {
                            type = ConnectionType.NETWORK_WIFI;
                        } else if (info.getType() == 0) {
                            // Subtypes are TelephonyManager network-type codes grouped by
                            // generation, e.g. 13 is LTE and 20 is NR.
                            switch (info.getSubtype()) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16:
                                    type = ConnectionType.NETWORK_2G;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    type = ConnectionType.NETWORK_3G;
                                    break;
                                case 13:
                                case 18:
                                    type = ConnectionType.NETWORK_4G;
                                    break;
                                case 20:
                                    type = ConnectionType.NETWORK_5G;
                                    break;
                                default: {
                                    // Unlisted subtypes fall back to the subtype name, counting
                                    // the three named families as 3G and anything else as unknown.
                                    String subtypeName = info.getSubtypeName();
                                    if (!subtypeName.equalsIgnoreCase("TD-SCDMA")
                                            && !subtypeName.equalsIgnoreCase("WCDMA")
                                            && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                                        type = ConnectionType.NETWORK_UNKNOWN;
                                        break;
                                    }
                                    type = ConnectionType.NETWORK_3G;
                                    break;
                                }
                            }
                        } else {
                            type = ConnectionType.NETWORK_UNKNOWN;
                        }
                    } else {
                        type = ConnectionType.NETWORK_NO;
                    }
                }
                NetworkUtils$NetworkChangedReceiver receiver = (NetworkUtils$NetworkChangedReceiver) this.target;
                // The stored type changes only when the newly detected type differs.
                if (receiver.a != type) {
                    receiver.a = type;
                    if (type == ConnectionType.NETWORK_NO) {
                        Iterator iterator = receiver.b.iterator();
                        if (iterator.hasNext()) {
                            throw Failures.unexpectedElement(iterator);
                        }
                    } else {
                        Iterator iterator = receiver.b.iterator();
                        if (iterator.hasNext()) {
                            throw Failures.unexpectedElement(iterator);
                        }
                    }
                }
                return;
            }
            case 17: {
                NotifyingTask task = (NotifyingTask) this.target;
                task.listener.onTaskReady(task);
                return;
            }
            case 18:
                // Calls the target's checkForGaps method by name with no arguments, so the
                // target's type is not checked here.
                LibraryAccess.call(this.target, "checkForGaps", new Class[0]);
                return;
            case 19: {
                MarkdownTextviewWriting textView = (MarkdownTextviewWriting) ((TextViewHolder) this.target).view;
                // Passes the view's current text back to setText, re-running the view's text
                // handling on the same content.
                textView.setText(textView.getText());
                return;
            }
            case 20:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 21: {
                // Rebuilds the toolbar's menu: change dispatch is paused, the menu is cleared and
                // refilled by the window callback's create and prepare steps, and cleared again if
                // either declines; the finally block resumes dispatch even if a callback throws.
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                PanelCallback callback = host.windowCallback;
                Menu menu = host.getMenu();
                MenuModel menuModel;
                // Only a MenuModel can pause change dispatch; any other menu is rebuilt without
                // pausing.
                if (menu instanceof MenuModel) {
                    menuModel = (MenuModel) menu;
                } else {
                    menuModel = null;
                }
                if (menuModel != null) {
                    menuModel.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // Panel id 0 with a null view; short-circuiting means onPreparePanel runs only
                    // after onCreatePanelMenu returns true.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 22:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 23: {
                PagerView pager = (PagerView) this.target;
                // The scroll state is reset before populate() runs.
                pager.setScrollState(0);
                pager.populate();
                return;
            }
            case 24: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            }
            case 25: {
                // Periodic playback check: compares the value from yn() with the last recorded one
                // to track stalls, reports progress when it changes, and reposts itself every
                // interval until xr() returns true, when a final progress of Ik() out of Ik() is
                // sent.
                TA player = (TA) this.target;
                if (PlaybackMonitor.getListener(player) != null) {
                    long position = player.yn();
                    // Stall tracking runs only for a positive value, fOp() true and a recorded
                    // last position, where Long.MIN_VALUE means none yet.
                    if (position > 0L && player.fOp() && PlaybackMonitor.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            if (PlaybackMonitor.getLastPosition(player) == position) {
                                // An unchanged value adds one interval to the stall time; once
                                // that reaches 400 with no stall flagged, info 701 is dispatched
                                // and the stall flagged. With interval 200, the first two
                                // unchanged checks bring it to 400 and the third dispatches.
                                if (!PlaybackMonitor.isStalled(player) && PlaybackMonitor.getStallTime(player) >= 400L) {
                                    PlaybackMonitor.dispatchInfo(player, 701, 800);
                                    PlaybackMonitor.setStalled(player, true);
                                }
                                PlaybackMonitor.setStallTime(player,
                                        PlaybackMonitor.getStallTime(player) + PlaybackMonitor.getInterval(player));
                            } else {
                                // When the value moves after a flagged stall, its time is added to
                                // the total, info 702 is dispatched and the stall counted; the
                                // stall time and flag reset either way.
                                if (PlaybackMonitor.isStalled(player)) {
                                    PlaybackMonitor.setTotalStallTime(player,
                                            PlaybackMonitor.getTotalStallTime(player) + PlaybackMonitor.getStallTime(player));
                                    PlaybackMonitor.dispatchInfo(player, 702, 800);
                                    PlaybackMonitor.getTotalStallTime(player);
                                    PlaybackMonitor.countStall(player);
                                }
                                PlaybackMonitor.setStallTime(player, 0L);
                                PlaybackMonitor.setStalled(player, false);
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    // Progress is dispatched only when Ik() is positive and the value changed, and
                    // the last position is updated whenever Ik() is positive.
                    if (player.Ik() > 0L) {
                        if (PlaybackMonitor.getLastPosition(player) != position) {
                            PlaybackMonitor.dispatchProgress(player, position, player.Ik());
                        }
                        PlaybackMonitor.setLastPosition(player, position);
                    }
                    // This same runnable is reposted while xr() is false and a handler exists;
                    // without a handler the loop ends.
                    if (!player.xr()) {
                        if (PlaybackMonitor.getHandler(player) != null) {
                            PlaybackMonitor.getHandler(player).postDelayed(this, PlaybackMonitor.getInterval(player));
                        }
                    } else {
                        PlaybackMonitor.dispatchProgress(player, player.Ik(), player.Ik());
                    }
                }
                return;
            }
            case 26:
                // Hands the pending work to the registry's executor rather than running it on the
                // current thread.
                ServiceRegistry.instance.executor.execute((PendingWork) this.target);
                return;
            case 27: {
                ClosableSession session = (ClosableSession) this.target;
                // timeoutTask is cleared on every run, and the closed flag makes the shutdown and
                // complete(null) happen at most once; if already closed, nothing else is done.
                session.timeoutTask = null;
                if (!session.closed) {
                    session.closed = true;
                    session.inputChannel.shutDown();
                    session.outputChannel.shutDown();
                    session.complete(null);
                }
                return;
            }
            case 28: {
                // Writes the triple's bytes to a file named by its second element inside the cache
                // directory: the data goes to a temp file, is flushed and synced, then is renamed
                // onto the target name and made readable by all users.
                Triple request = (Triple) this.target;
                CacheDirectory cache = (CacheDirectory) request.getFirst();
                byte[] bytes = (byte[]) request.getThird();
                File directory = (File) cache.directory;
                File file = new File(directory, (String) request.getSecond());
                FileOutputStream stream = null;
                try {
                    // write into a temp file first, then move it into place
                    File tempFile = File.createTempFile("tmp", null, directory);
                    stream = new FileOutputStream(tempFile);
                    stream.write(bytes);
                    stream.flush();
                    // Syncing forces the bytes to storage before the rename, so the target name is
                    // not switched to a file whose data is still only buffered.
                    stream.getFD().sync();
                    // The temp file sits in the same directory, so renameTo stays within one file
                    // system.
                    if (!tempFile.renameTo(file)) {
                        ErrorCode code = ErrorCode.ASSERTION_ERROR;
                        new StringBuilder("File path: ").append(file.getAbsolutePath());
                    } else if (!file.setReadable(true, false)) {
                        ErrorCode code = ErrorCode.ASSERTION_ERROR;
                        new StringBuilder("File path: ").append(file.getAbsolutePath());
                    }
                } catch (SecurityException e) {
                    ErrorCode code = ErrorCode.ASSERTION_ERROR;
                    new StringBuilder("File path: ").append(file.getAbsolutePath());
                } catch (IOException e) {
                    ErrorCode code = ErrorCode.ASSERTION_ERROR;
                    new StringBuilder("File path: ").append(file.getAbsolutePath());
                } finally {
                    // The stream is closed in finally whether writing succeeded or not; a failed
                    // close is only turned into a stack-trace string.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Log.getStackTraceString(e);
                        }
                    }
                }
                return;
            }
            default: {
                // Any kind not listed, negative or above 28, reports
                // BITMAP_DECODER_LOCAL_CACHE_FILE_NOT_FOUND with null second and third elements to
                // the target, which must be a ResultCallback.
                Triple result = new Triple(ErrorCode.BITMAP_DECODER_LOCAL_CACHE_FILE_NOT_FOUND, null, null);
                ((ResultCallback) this.target).onResult(result);
                return;
            }
        }
    }
}

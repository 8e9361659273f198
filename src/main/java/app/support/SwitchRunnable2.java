/*
 * Carries one deferred call as a selector plus a target and an argument, so a single Runnable
 * class can stand for many unrelated actions. run() switches on selector, casts target and
 * argument to the types that case expects, and performs one call or short routine. Examples are
 * forwarding text to a fragment, calling CrashlyticsCore, feeding serial queues or applying a
 * player update. A selector outside 0 to 28 falls to the default branch. A target or argument of
 * the wrong type fails with ClassCastException at the cast.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment;
import com.google.ads.mediation.line.LineMediationAdapter$collectSignals$1;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.D9;
import com.inmobi.media.E1;
import com.inmobi.media.E6;
import com.inmobi.media.H7;
import com.inmobi.media.Hd;
import com.inmobi.media.Q8;
import com.inmobi.media.T8;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;

public final class SwitchRunnable2 implements Runnable {
    public final int selector;
    public final Object target;
    public final Object argument;

    public SwitchRunnable2(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // flag is declared for the whole switch, but only case 24 reads or changes it, as the
        // discontinuity flag it passes to updatePlaybackState.
        boolean flag = true;
        switch (this.selector) {
            case 0: {
                ActivityHandler handler = (ActivityHandler) this.target;
                // The method is reached by name through LibraryAccess.call, with the argument's
                // class as its single parameter type.
                LibraryAccess.call(handler, "trackThirdPartySharingI", new Class[]{AdjustThirdPartySharing.class}, (AdjustThirdPartySharing) this.argument);
                return;
            }
            case 1:
                ((ActivityHandler) this.target).init((AdjustConfig) this.argument);
                return;
            case 2: {
                // The argument must be an Outcome whose value is a Failure carrying a SignalError;
                // any other shape fails at the casts before onError is called.
                SignalError error = (SignalError) ((Failure) ((Outcome) this.argument).value).exception;
                ((LineMediationAdapter$collectSignals$1) this.target).onError(error);
                return;
            }
            case 3:
                ResultRelay.forward((ResultRelay) this.target, (ResultData) this.argument);
                return;
            case 4: {
                Runnable task = (Runnable) this.argument;
                SerialExecutor executor = (SerialExecutor) this.target;
                executor.getClass();
                // The finally block means a throwing task still reaches scheduleNext before the
                // exception propagates.
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 5:
                AppStartTrace.a((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                return;
            case 6: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                DecoderStats counters = (DecoderStats) this.argument;
                dispatcher.getClass();
                // waits for any update of the counters still in progress
                synchronized (counters) {}
                // Once the counters are released, the event goes through the player's analytics
                // dispatcher, timed at the queue tracker's reading period.
                PlayerListener listener = dispatcher.listener;
                int sdkInt = DeviceInfo.sdkInt;
                AnalyticsDispatcher analytics = listener.player.analytics;
                analytics.sendEvent(analytics.createEventTime(analytics.queueTracker.readingPeriod), 1013, new EventInvoker(6));
                return;
            }
            case 7: {
                View root = ((ViewDataBinding) this.target).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Only the top padding changes: with padding 8,0,8,8 (left, top, right, bottom)
                // and a root inset of 48, the view ends at 8,48,8,8.
                int topInset = ResultUtils.getTopInset(root);
                View view = (View) this.argument;
                view.setPadding(view.getPaddingLeft(), topInset, view.getPaddingRight(), view.getPaddingBottom());
                return;
            }
            // The argument is passed as the Runnable and target as the Supplier, and the Runnable
            // that Callables.threadRenaming returns is run at once on this thread.
            case 8:
                ((Runnable) LibraryAccess.callOn(Callables.class, null, "threadRenaming", new Class[]{Runnable.class, Supplier.class}, this.argument, this.target)).run();
                return;
            // Cases 9, 10 and 27 hand the string argument to the matching fragment's handleText.
            case 9: {
                String text = (String) this.argument;
                ChatBoxDetailFragment.handleText((ChatBoxDetailFragment) this.target, text);
                return;
            }
            case 10: {
                String text = (String) this.argument;
                ChatBoxWithStreamChatFragment.handleText((ChatBoxWithStreamChatFragment) this.target, text);
                return;
            }
            case 11:
                // The call goes through LibraryAccess.callOn with target as receiver and argument
                // as the OnBackPressedDispatcher.
                LibraryAccess.callOn(ComponentActivity.class, this.target, "addObserverForBackInvoker", new Class[]{OnBackPressedDispatcher.class}, this.argument);
                return;
            case 12: {
                List listeners = (List) this.target;
                ValueSource source = (ValueSource) this.argument;
                Intrinsics.checkNotNullParameter(source, "this$0");
                for (KeyedValueListener listener : (List<KeyedValueListener>) listeners) {
                    // lastValue is set before onValueChanged, and source.value is read again for
                    // each listener, so a change during the loop reaches only later listeners.
                    Object value = listener.lastValue = source.value;
                    listener.onValueChanged(listener.key, value);
                }
                return;
            }
            case 13: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.argument;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // Checking getC and touching the future under the same lock keeps the choice from
                // interleaving with other code that locks that object. When getC is true the
                // future is completed with a RetryResult; otherwise it follows innerFuture.
                synchronized (WorkerInternalsKt.getB(worker)) {
                    if (WorkerInternalsKt.getC(worker)) {
                        ResultFuture future = WorkerInternalsKt.getD(worker);
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = WorkerLog.TAG;
                        future.set(new RetryResult());
                    } else {
                        WorkerInternalsKt.getD(worker).setFuture(innerFuture);
                    }
                }
                return;
            }
            // Cases 14 to 16 each forward the argument to a single CrashlyticsCore call: custom
            // keys, a logged throwable, or the user id.
            case 14:
                ((CrashlyticsCore) this.target).setCustomKeys((Map) this.argument);
                return;
            case 15:
                ((CrashlyticsCore) this.target).logException((Throwable) this.argument);
                return;
            case 16:
                ((CrashlyticsCore) this.target).setUserId((String) this.argument);
                return;
            case 17:
                D9.a((Q8) this.target, (T8) this.argument);
                return;
            case 18:
                ErrorCallback$Relay.deliver((ErrorCallback) this.target, (Throwable) this.argument);
                return;
            case 19: {
                AudioTrackInfo info = (AudioTrackInfo) this.argument;
                AudioEventDispatcher dispatcher = ((AudioCodecRenderer) ((AudioSinkCallback) this.target).renderer).eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler, the track info is dropped rather than delivered on this thread.
                if (handler != null) {
                    handler.post(new AudioEventTask(dispatcher, info, 2));
                }
                return;
            }
            case 20:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.argument);
                return;
            case 21: {
                SerialTaskQueue queue = (SerialTaskQueue) this.target;
                // A refused offer raises IllegalStateException before scheduleNext runs; otherwise
                // scheduleNext runs after the runnable is queued.
                if (!((ArrayDeque) queue.tasks).offer((Runnable) this.argument)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                queue.scheduleNext();
                return;
            }
            case 22:
                E1.a((E1) this.target, (InMobiAudio) this.argument);
                return;
            case 23:
                E6.a((E6) this.target, (com.inmobi.media.f2) this.argument);
                return;
            case 24: {
                PlayerCore player = (PlayerCore) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.argument;
                // This update's acks are subtracted first. The new state is applied only once the
                // count reaches zero, while a discontinuity carried by any update is recorded at
                // once.
                int pendingAcks = player.pendingAcks -= update.operationAcks;
                if (update.hasDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.state).timeline;
                    // Moving from a non-empty to an empty timeline resets the masked window index
                    // to -1 and the masked position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((CompositeTimeline) timeline).childTimelines);
                        // Each child timeline replaces the snapshot at the same index, so the two
                        // counts must match or checkState fails.
                        Checks.checkState(list.size() == player.sourceSnapshots.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((SourceSnapshot) player.sourceSnapshots.get(index)).timeline = (MediaTimeline) list.get(index);
                        }
                    }
                    long startPositionUs;
                    // A discontinuity is reported only if one is pending and the new state differs
                    // from the current one in period or requested position. For example, the same
                    // period with a requested position of 5000000 equal to positionUs 5000000
                    // clears flag and passes -9223372036854775807L.
                    if (player.hasPendingDiscontinuity) {
                        if (((PlaybackState) update.state).periodId.equals(player.playbackState.periodId) && ((PlaybackState) update.state).requestedPositionUs == player.playbackState.positionUs) {
                            flag = false;
                        }
                        if (flag) {
                            if (!timeline.isEmpty() && !((PlaybackState) update.state).periodId.isAd()) {
                                PlaybackState state = (PlaybackState) update.state;
                                PeriodId periodId = state.periodId;
                                long requestedPositionUs = state.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // For a non-ad period, the requested position is shifted by the
                                // period's offset in its window: 2000000 plus 500000 gives
                                // 2500000.
                                startPositionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                startPositionUs = ((PlaybackState) update.state).requestedPositionUs;
                            }
                        } else {
                            startPositionUs = -9223372036854775807L;
                        }
                    } else {
                        flag = false;
                        startPositionUs = -9223372036854775807L;
                    }
                    // The pending discontinuity is consumed here, so the next zero-ack update
                    // starts clean.
                    player.hasPendingDiscontinuity = false;
                    player.updatePlaybackState((PlaybackState) update.state, 1, flag, player.discontinuityReason, startPositionUs, -1);
                }
                return;
            }
            case 25: {
                TargetMessage message = (TargetMessage) this.argument;
                ((PlayerInternal) this.target).getClass();
                try {
                    // waits for the sender to finish preparing the message
                    synchronized (message) {}
                    // markProcessed(true) runs in the finally block, so the message is marked even
                    // when handleMessage throws. An ExoPlaybackException is then logged and
                    // rethrown wrapped in a RuntimeException.
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    ExceptionUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 26: {
                HashMap params = (HashMap) this.argument;
                ParameterSender.send((ParameterSender) this.target, params);
                return;
            }
            case 27: {
                String text = (String) this.argument;
                GenerateArtGhibliFragment.handleText((GenerateArtGhibliFragment) this.target, text);
                return;
            }
            case 28:
                H7.a((com.inmobi.media.d2) this.target, (H7) this.argument);
                return;
            // Reached for any selector not matched above, negative values included.
            default:
                Hd.a((Intent) this.target, (Context) this.argument);
                return;
        }
    }
}

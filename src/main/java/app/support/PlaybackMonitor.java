/*
 * Keeps each player's watch state in a static weak map, so the garbage collector can drop an entry
 * once the player is otherwise unreachable. Every static getter and setter goes through state,
 * which creates the record on first use; an unwatched player reads as defaults, not null. The two
 * dispatch methods send to the listener only when one is set, and drop the event otherwise.
 */
package app.support;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.Uf.WKc.TA;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * As an instance, watches how long a playback state has gone unread ({@link SwitchRunnable}
 * kind 14). Statically, watches a Pangle video player's position at an interval ({@link ActionRunnable} kind 25): stalls
 * are reported as buffering start/end infos and progress goes to the player's listener.
 */
public final class PlaybackMonitor {
    /**
     * WeakHashMap is not thread-safe by itself; its only access is inside state, which
     * synchronizes on the class.
     */
    private static final Map<TA, State> STATES = new WeakHashMap<>();

    /** As a watcher of a playback's time: the time since its state was last read. */
    public long elapsedTime;
    /**
     * Created with the monitor and never replaced, so callers can keep the reference while its
     * value changes.
     */
    public final Holder stateHolder = new Holder();

    public PlaybackMonitor() {
    }

    /** Holds the watched playback's state. */
    public static final class Holder {
        public Object value;
    }

    /** What is watched of one player. */
    public static final class State {
        public Listener listener;
        public Handler handler;
        public long interval = 200L;
        /**
         * Starts at Long.MIN_VALUE until setLastPosition stores a position.
         */
        public long lastPosition = Long.MIN_VALUE;
        public boolean stalled;
        public long stallTime;
        public long totalStallTime;
        public int stallCount;
    }

    /** Told of a watched player's infos and progress. */
    public interface Listener {
        void onInfo(TA player, int what, int extra);

        void onProgress(TA player, long position, long duration);
    }

    /**
     * Synchronizes on the class, so two first lookups for one player make only one State; the
     * returned State's fields are then read and written without that lock.
     */
    public static synchronized State state(TA player) {
        State state = STATES.get(player);
        if (state == null) {
            state = new State();
            STATES.put(player, state);
        }
        return state;
    }

    public static Listener getListener(TA player) {
        return state(player).listener;
    }

    public static Handler getHandler(TA player) {
        return state(player).handler;
    }

    public static long getInterval(TA player) {
        return state(player).interval;
    }

    public static long getLastPosition(TA player) {
        return state(player).lastPosition;
    }

    public static void setLastPosition(TA player, long position) {
        state(player).lastPosition = position;
    }

    public static boolean isStalled(TA player) {
        return state(player).stalled;
    }

    public static void setStalled(TA player, boolean stalled) {
        state(player).stalled = stalled;
    }

    public static long getStallTime(TA player) {
        return state(player).stallTime;
    }

    public static void setStallTime(TA player, long time) {
        state(player).stallTime = time;
    }

    public static long getTotalStallTime(TA player) {
        return state(player).totalStallTime;
    }

    public static void setTotalStallTime(TA player, long time) {
        state(player).totalStallTime = time;
    }

    public static void countStall(TA player) {
        // Increments in place. For a player with no record yet, state creates one, so the first
        // stall counts as 1.
        state(player).stallCount++;
    }

    public static void dispatchInfo(TA player, int what, int extra) {
        // Looks the listener up on every call, so a listener set or cleared later applies from the
        // next dispatch.
        Listener listener = getListener(player);
        if (listener != null) {
            listener.onInfo(player, what, extra);
        }
    }

    public static void dispatchProgress(TA player, long position, long duration) {
        Listener listener = getListener(player);
        if (listener != null) {
            listener.onProgress(player, position, duration);
        }
    }
}

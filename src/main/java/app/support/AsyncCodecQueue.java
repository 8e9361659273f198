/*
 * Holds the state that a codec's input-buffer queue shares between its caller and its background
 * thread: the codec, an error slot and a signal for flushes. The crypto lock and the
 * parameter-holder pool are static, so every queue in the process shares them.
 */
package app.support;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a media codec's input buffers on a background thread (see {@link MessageDispatcher}
 * kind 1): the codec, the first error met there, and the signal a flush waits on.
 */
public final class AsyncCodecQueue {
    /** Secure input buffers of all queues are queued one at a time. */
    public static final Object CRYPTO_LOCK = new Object();
    /** Reused parameter holders. */
    public static final ArrayDeque<InputBufferParams> PARAMS_POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    /**
     * An atomic slot, so an error set on the background thread can be read safely from the
     * caller's thread.
     */
    public final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    public final FlushSignal flushSignal = new FlushSignal();

    public AsyncCodecQueue(MediaCodec codec) {
        this.codec = codec;
    }

    /** Opened when the background thread has handled a flush. */
    public static final class FlushSignal {
        /**
         * A ConditionVariable stays open once opened, so a waiter that blocks after signal returns
         * at once until the condition is closed again.
         */
        public final ConditionVariable condition = new ConditionVariable();

        public void signal() {
            this.condition.open();
        }
    }
}

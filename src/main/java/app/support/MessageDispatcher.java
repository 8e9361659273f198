/*
 * Routes Handler messages to one of three behaviours chosen by the kind each constructor fixes,
 * with target holding that behaviour's object. Kind 0 forwards dialog click events or dismisses a
 * dialog. Kind 1 runs buffer, parameter and flush requests against an AsyncCodecQueue's codec on
 * the supplied looper's thread, recording failures in the queue's shared pendingError. Kind 2
 * keeps Messenger clients for a MessengerUtils server and relays messages to them and to local
 * subscribers. Unknown what codes are dropped by kind 0, turned into an error by kind 1 and passed
 * to the base Handler by kind 2.
 */
package app.support;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.MessengerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageDispatcher extends Handler {
    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 and 1 takes the MessengerUtils
     * branch.
     */
    public final int kind;
    public Object target;

    /**
     * Uses the Handler constructor without a looper, so messages run on the looper of the thread
     * that created it.
     */
    public MessageDispatcher() {
        this.kind = 0;
    }

    public MessageDispatcher(MessengerUtils.ServerService service) {
        this.kind = 2;
        this.target = service;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                int what = message.what;
                // For what -3, -2 or -1, the listener in obj receives the dialog held weakly in
                // target (null once collected) with what as its which argument. What 1 dismisses
                // the dialog in obj, and anything else is dropped.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                }
            }
            case 1: {
                // Feeds the codec on this thread; a failure is kept as the first pending error
                AsyncCodecQueue queue = (AsyncCodecQueue) this.target;
                InputBufferParams params = null;
                int what = message.what;
                // What 1 queues a plain buffer, 2 a secure one, 3 signals flushSignal, 4 applies a
                // parameter Bundle. Any other value becomes an IllegalStateException whose message
                // is the number.
                if (what != 1) {
                    if (what != 2) {
                        if (what == 3) {
                            queue.flushSignal.signal();
                        } else if (what != 4) {
                            AtomicReference pendingError = queue.pendingError;
                            IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(message.what));
                            // The error is stored only while none is pending. The loop exits once
                            // the compare-and-set succeeds or another error is already present, so
                            // the earliest error wins.
                            while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {
                            }
                        } else {
                            Bundle bundle = (Bundle) message.obj;
                            try {
                                queue.codec.setParameters(bundle);
                            } catch (RuntimeException e) {
                                AtomicReference pendingError = queue.pendingError;
                                while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                                }
                            }
                        }
                    } else {
                        InputBufferParams secureParams = (InputBufferParams) message.obj;
                        int index = secureParams.index;
                        MediaCodec.CryptoInfo cryptoInfo = secureParams.cryptoInfo;
                        long presentationTimeUs = secureParams.presentationTimeUs;
                        int flags = secureParams.flags;
                        try {
                            // The secure queue call is serialized with every other block that
                            // locks the static CRYPTO_LOCK.
                            synchronized (AsyncCodecQueue.CRYPTO_LOCK) {
                                queue.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                            params = secureParams;
                        } catch (RuntimeException e) {
                            params = secureParams;
                            AtomicReference pendingError = queue.pendingError;
                            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                            }
                        }
                    }
                } else {
                    InputBufferParams plainParams = (InputBufferParams) message.obj;
                    int index = plainParams.index;
                    int size = plainParams.size;
                    long presentationTimeUs = plainParams.presentationTimeUs;
                    int flags = plainParams.flags;
                    try {
                        // The offset is fixed at 0, so size counts bytes from the start of the
                        // buffer at index.
                        queue.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        params = plainParams;
                    } catch (RuntimeException e) {
                        params = plainParams;
                        AtomicReference pendingError = queue.pendingError;
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                        }
                    }
                }
                // Params are returned to the shared pool whether queuing succeeded or failed. Only
                // what 1 and 2 set params, so the other branches skip this. Access to the static
                // pool is synchronized on the pool itself.
                if (params != null) {
                    ArrayDeque pool = AsyncCodecQueue.PARAMS_POOL;
                    synchronized (pool) {
                        pool.add(params);
                    }
                    return;
                }
                return;
            }
            default: {
                int what = message.what;
                MessengerUtils.ServerService service = (MessengerUtils.ServerService) this.target;
                // What 0 registers message.replyTo under the client id in arg1, and what 1 removes
                // that id.
                if (what == 0) {
                    MessengerServerAccess.clients(service).put(message.arg1, message.replyTo);
                    return;
                }
                if (what == 1) {
                    MessengerServerAccess.clients(service).remove(Integer.valueOf(message.arg1));
                    return;
                }
                if (what != 2) {
                    super.handleMessage(message);
                    return;
                }
                // What 2 is first handed to sendMsg2Client. It then goes to a local subscriber
                // only if its data Bundle has a MESSENGER_UTILS string with a registered
                // subscriber; a missing Bundle or key skips that step.
                MessengerServerAccess.sendMsg2Client(service, message);
                Bundle data = message.getData();
                String string;
                if (data != null && (string = data.getString("MESSENGER_UTILS")) != null && MessengerCallbacks.subscribers.get(string) != null) {
                    // Delivers the data to the subscriber registered for the key.
                    ((MessengerUtils.MessageCallback) MessengerCallbacks.subscribers.get(string)).messageCall(data);
                }
                return;
            }
        }
    }

    /**
     * Codec requests run on the given looper's thread rather than on the caller's.
     */
    public MessageDispatcher(AsyncCodecQueue queue, Looper looper) {
        super(looper);
        this.kind = 1;
        this.target = queue;
    }
}

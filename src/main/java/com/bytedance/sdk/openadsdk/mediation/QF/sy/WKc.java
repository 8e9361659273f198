/*
 * Thread and executor helpers: the static block starts three HandlerThreads (pagm_t_main with its
 * Handler fOp, then Ld and KNe), and the getters start a new thread and Handler under the class
 * lock when the old thread has died. QF(Runnable) routes work to the pagm_t_main looper,
 * xr(Runnable) to the Android main thread and sy(Runnable) to a shared pool of at most four
 * threads. KNe() and XlZ() lazily build larger pools. Every pool is an xr, whose execute catches
 * submission failures instead of throwing them.
 */
package com.bytedance.sdk.openadsdk.mediation.QF.sy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WKc {

    private static final Object xr = new Object();
    private static HandlerThread KNe;
    private static Handler XlZ;
    /**
     * RZ and Uf are volatile because XlZ() and KNe() create them with double-checked locking.
     */
    private static volatile xr RZ;
    private static volatile xr Uf;
    private static HandlerThread Ld;
    private static Handler uf;
    private static Handler WKc;
    private static Handler fOp;
    /**
     * When this is true, fOp() throws instead of creating the main-thread Handler.
     */
    private static boolean sy;
    private static HandlerThread TA;

    static {

        // The block runs before the field initializers that follow it in the text, which works
        // because QF(), DB() and MLX() read none of dio, DB or MLX.
        QF();
        DB();
        MLX();
    }



    private static final int dio = Runtime.getRuntime().availableProcessors();

    /**
     * Size of the shared pool: the CPU count capped at 4, for example 2 on a dual-core device and
     * 4 on an eight-core one.
     */
    private static final int DB = Math.min(dio, 4);

    /**
     * Initialized after dio and DB in textual order, so Uf() sees the pool size already computed.
     */
    private static final ExecutorService MLX = Uf();


    /**
     * Returns the pagm_t_main Handler. If the thread is missing or dead, it starts a new one at
     * THREAD_PRIORITY_URGENT_AUDIO and replaces fOp; otherwise it only creates fOp when absent,
     * using double-checked locking.
     */
    public static Handler QF() {
        if (TA == null||!TA.isAlive()) {
            synchronized (WKc.class) {
                TA = new HandlerThread("pagm_t_main", Process.THREAD_PRIORITY_URGENT_AUDIO);
                TA.start();
                fOp = new Handler(TA.getLooper());
            }
        }else {
            if (fOp == null) {
                synchronized (WKc.class) {
                    if (fOp == null) {
                        fOp = new Handler(TA.getLooper());
                    }
                }
            }
        }
        return fOp;
    }

    /**
     * True only when pagm_t_main is running and the caller is on its looper; dio() is evaluated
     * first, which guarantees TA is non-null.
     */
    public static boolean sy() {
        return dio()&&TA.getLooper() == Looper.myLooper();
    }

    /**
     * Like QF() but returns the Looper; when the thread is alive it leaves fOp untouched, even if
     * fOp is null.
     */
    public static Looper xr() {

        if (TA == null||!TA.isAlive()) {
            synchronized (WKc.class) {
                TA = new HandlerThread("pagm_t_main", Process.THREAD_PRIORITY_URGENT_AUDIO);
                TA.start();
                fOp = new Handler(TA.getLooper());
                return TA.getLooper();
            }
        }
        return TA.getLooper();
    }


    public static void sy(Runnable runnable) {
        QF(MLX, runnable);
    }


    /**
     * Runs the command on the Android main thread: inline when the caller is already there, so it
     * completes before returning, and otherwise queued on the main Handler from fOp().
     */
    public static void xr(Runnable command) {
        if (Ld()) {
            command.run();
        } else {
            fOp().post(command);
        }
    }


    public static void QF(Runnable runnable) {

        // Takes a fast path without locking when pagm_t_main is healthy; otherwise QF() restarts
        // the thread before posting.
        if (dio()) {
            if (sy()) {
                runnable.run();
            } else {
                fOp.post(runnable);
            }
        } else {
            QF().post(runnable);
        }
    }


    /**
     * Always posts, even when called on pagm_t_main, so that the delay is honored.
     */
    public static void QF(Runnable runnable, long millis) {
        if (dio()) {
            fOp.postDelayed(runnable, millis);
        } else {
            QF().postDelayed(runnable, millis);
        }
    }

    /**
     * Threads are named with the prefix, " # " and a counter that starts at 1, for example
     * "pagm_t_executor: # 1".
     */
    public static ThreadFactory QF(final String prefix) {
        return new ThreadFactory() {
            private final AtomicInteger xr = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, prefix + " # " + xr.getAndIncrement());
            }
        };
    }

    /**
     * Single-thread pool with a queue bounded at queueSize; tasks beyond that go to handler. The
     * zero keep-alive has no effect, because the single core thread does not time out by default.
     */
    public static ExecutorService QF(String tag, int queueSize, RejectedExecutionHandler handler) {

        return new xr(1, 1,
                0L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(queueSize),
                QF("pagm_t_single_" + tag), handler);
    }


    /**
     * Returns whether execute returned normally; an exception is logged and reported as false.
     * sy(Runnable) ignores the result.
     */
    private static boolean QF(Executor executor, Runnable command) {

        boolean executed = false;

        try {
            executor.execute(command);
            executed = true;
        } catch (Exception e) {
            Log.e("ThreadHelper", "stackerror:", e);
        }

        return executed;
    }


    private static void DB() {
        Ld = new HandlerThread("pagm_t_token", Process.THREAD_PRIORITY_URGENT_AUDIO);
        Ld.start();
    }

    /**
     * Sixteen-thread pool with an unbounded queue, so its DiscardPolicy only drops tasks after
     * shutdown.
     */
    public static Executor KNe() {
        if (Uf == null) {
            synchronized (WKc.class) {
                if (Uf == null) {
                    Uf = new xr(16, 16,
                            20L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            QF("pagm_t_log_upload:"),
                            new ThreadPoolExecutor.DiscardPolicy());
                }
            }
        }
        return Uf;
    }

    /**
     * Compares against the main looper through fOp(), not against the pagm_t_main Handler held in
     * the field fOp.
     */
    public static boolean Ld() {
        return fOp().getLooper() == Looper.myLooper();
    }


    private static void MLX() {
        KNe = new HandlerThread("pagm_t_log", Process.THREAD_PRIORITY_URGENT_AUDIO);
        KNe.start();
    }

    /**
     * Returns the Handler for the KNe thread. A restarted thread is named "pagm_t_token", like
     * Ld's thread, while the first one started by MLX() is "pagm_t_log".
     */
    public static Handler TA() {
        if (KNe == null||!KNe.isAlive()) {
            synchronized (WKc.class) {
                if (KNe == null||!KNe.isAlive()) {
                    KNe = new HandlerThread("pagm_t_token", Process.THREAD_PRIORITY_URGENT_AUDIO);
                    KNe.start();
                    XlZ = new Handler(KNe.getLooper());
                }
            }
        }else {
            if (XlZ == null) {
                synchronized (WKc.class) {
                    if (XlZ == null) {
                        XlZ = new Handler(KNe.getLooper());
                    }
                }
            }
        }
        return XlZ;
    }

    /**
     * Example: with DB = 4, up to 4 tasks run and 128 wait, and one more task evicts the oldest
     * waiting task. allowCoreThreadTimeOut lets idle threads exit after 30 seconds, and the
     * NoSuchMethodError catch covers platforms that lack that method.
     */
    private static ExecutorService Uf() {

        final ThreadPoolExecutor executor
                = new xr(DB, DB,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128),
                QF("pagm_t_executor:"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        try {
            executor.allowCoreThreadTimeOut(true);
        } catch (Exception e) {
            Log.e("ThreadHelper", "stackerror:", e);
        } catch (NoSuchMethodError e) {

        }
        return executor;
    }

    /**
     * Same recreate-or-lazily-create pattern as TA(), applied to Ld and its Handler uf.
     */
    public static Handler WKc() {
        if (Ld == null||!Ld.isAlive()) {
            synchronized (WKc.class) {
                if (Ld == null||!Ld.isAlive()) {
                    Ld = new HandlerThread("pagm_t_token", Process.THREAD_PRIORITY_URGENT_AUDIO);
                    Ld.start();
                    uf = new Handler(Ld.getLooper());
                }
            }
        }else if (uf == null) {
            synchronized (WKc.class) {
                if (uf == null) {
                    uf = new Handler(Ld.getLooper());
                }
            }
        }
        return uf;
    }


    /**
     * Eight-thread pool with an unbounded queue; like KNe(), it rejects tasks only after shutdown.
     */
    public static Executor XlZ() {
        if (RZ == null) {
            synchronized (WKc.class) {
                if (RZ == null) {
                    RZ = new xr(8, 8,
                            20L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            QF("pagm_t_log_save:"),
                            new ThreadPoolExecutor.DiscardPolicy());
                }
            }
        }
        return RZ;
    }

    /**
     * Health check of pagm_t_main that lets QF(Runnable) and QF(Runnable, long) skip the locking
     * in QF().
     */
    private static boolean dio() {
        return TA != null && TA.isAlive() && fOp != null;
    }

    /**
     * Main-thread Handler, created once under the xr lock and reused afterwards.
     */
    public static Handler fOp() {
        synchronized (xr) {
            if (WKc == null) {
                if (sy) {
                    throw new RuntimeException("Did not yet override the UI thread");
                }
                WKc = new Handler(Looper.getMainLooper());
            }
            return WKc;
        }
    }

    /**
     * Exposes the shared pool that sy(Runnable) feeds.
     */
    public static ExecutorService uf() {
        return MLX;
    }


}

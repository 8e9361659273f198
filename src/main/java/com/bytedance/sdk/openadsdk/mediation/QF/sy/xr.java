/*
 * ThreadPoolExecutor whose execute never lets a submission failure reach the caller: any Throwable
 * from super.execute sends the task to QF(Runnable, Throwable). That method either posts the task
 * or runs it on the calling thread.
 */
package com.bytedance.sdk.openadsdk.mediation.QF.sy;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.utils.DB;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class xr extends ThreadPoolExecutor {
    public xr(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    // A task the pool refused goes to the log thread when called on the main thread, otherwise it runs inline.
    private void QF(Runnable command, Throwable t) {
        try {
            // On the main thread the task is posted to the KNe Handler instead of running inline,
            // so the UI thread does not execute it.
            if (Looper.myLooper() == Looper.getMainLooper()){
                Handler logHandler = WKc.TA();
                if (logHandler != null) {
                    logHandler.post(command);
                }
            }else {
                command.run();
            }
        } catch (Throwable e) {
            DB.QF("PagmThreadPoolExecutor", "try exc failed", e);
        }
    }

    @Override
    public void execute(Runnable command) {
        // super.execute throws mainly when the RejectedExecutionHandler throws, such as an
        // AbortPolicy given to WKc.QF(tag, queueSize, handler). The Discard policies used in WKc
        // return quietly, so the tasks they drop never reach this catch.
        try {
            super.execute(command);
        } catch (Throwable t) {
            QF(command, t);
        }
    }
}

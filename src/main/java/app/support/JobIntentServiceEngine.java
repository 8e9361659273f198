/*
 * Bridges platform job callbacks to a JobIntentService. Starting a job records its parameters and
 * launches the service's CommandTask on the thread pool if the service holds none yet. Stopping
 * cancels that task and clears the parameters under lock.
 */
package app.support;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobIntentServiceEngine
        extends JobServiceEngine {
    public final JobIntentService service;
    public final Object lock = new Object();
    public JobParameters params;

    public JobIntentServiceEngine(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.service = jobIntentService;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.params = jobParameters;
        JobIntentService service = this.service;
        if (service.b == null) {
            (service.b = new CommandTask(service)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        // Returning true tells the platform the job keeps running after this callback returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        AsyncTask commandTask = this.service.b;
        if (commandTask != null) {
            // Passing false cancels without interrupting the worker thread.
            commandTask.cancel(false);
        }
        Object object = this.lock;
        synchronized (object) {
            this.params = null;
            return true;
        }
    }
}

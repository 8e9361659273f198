/*
 * Keeps a final reference to the WorkDatabase it was made with, fixed for its lifetime.
 */
package app.support;

import androidx.work.impl.WorkDatabase;

/** Runs WorkManager's work specs; reads them and their tags from its database. */
public final class WorkProcessor {
    public final WorkDatabase workDatabase;

    public WorkProcessor(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}

/*
 * Runs one of several jobs as a Callable, chosen by kind, using untyped source, target and input
 * objects that each branch casts to the types it needs. Kind 0 reads work tags and a work spec,
 * kind 1 runs a report interaction, and any other kind calls sf.a.
 */
package app.support;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.acra.interaction.ReportInteraction;
import org.acra.interaction.ReportInteractionExecutor;

public final class BackgroundTask implements Callable {

    public final Object source;
    public final Object target;
    public final Object input;
    public final int kind;

    /**
     * No casting happens here, so arguments of the wrong type only surface as a ClassCastException
     * when call() runs.
     */
    public BackgroundTask(Object source, int kind, Object target, Object input) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.input = input;
    }

    /**
     * Fixes kind to 2, which call() handles in its default branch.
     */
    public BackgroundTask(com.inmobi.media.sf owner, String input, com.inmobi.media.z5 target) {
        this.kind = 2;
        this.source = owner;
        this.input = input;
        this.target = target;
    }

    public final Object call() {
        switch (kind) {
            case 0: {
                WorkDatabase workDatabase = ((WorkProcessor) source).workDatabase;
                // Tags are appended to the caller's list before the spec is returned, so that list
                // fills up as a side effect.
                List<String> tags = workDatabase.workTagDao().getTagsForWorkSpecId((String) input);
                ((ArrayList) target).addAll(tags);
                return workDatabase.workSpecDao().getWorkSpec((String) input);

            }
            case 1: {
                return ReportInteractions.perform((ReportInteraction) source, (ReportInteractionExecutor) target, (File) input);
            }
            default: {
                return com.inmobi.media.sf.a((com.inmobi.media.sf) source, (String) input, (com.inmobi.media.z5) target);
            }
        }
    }
}

/*
 * Looks up a private static method of ACRA's ReportInteractionExecutor through reflection and
 * calls it with the interaction, the executor and the report file, returning its Boolean result.
 */
package app.support;

import org.acra.interaction.ReportInteraction;
import org.acra.interaction.ReportInteractionExecutor;

import java.io.File;
import java.lang.reflect.Method;

/**
 * One report interaction of ACRA's executor on a report file: the task the executor runs for each
 * interaction, which ACRA keeps private to the executor.
 */
public final class ReportInteractions {
    private ReportInteractions() {
    }

    /** Whether the interaction let the report be sent. */
    public static Boolean perform(ReportInteraction interaction, ReportInteractionExecutor executor, File reportFile) {
        try {
            // The lookup needs this exact method name and parameter list; if either is absent,
            // getDeclaredMethod fails.
            Method task = ReportInteractionExecutor.class.getDeclaredMethod("performInteractions$lambda$2$lambda$1", ReportInteraction.class, ReportInteractionExecutor.class, File.class);
            task.setAccessible(true);
            return (Boolean) task.invoke(null, interaction, executor, reportFile);
        } catch (ReflectiveOperationException e) {
            // Both lookup failures and exceptions thrown by the task itself, which arrive as
            // InvocationTargetException, end up as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}

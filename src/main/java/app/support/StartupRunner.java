/*
 * A class that cannot be instantiated and holds one static int of run state, starting at 0.
 */
package app.support;

/** The app's start-up work: its run state (0 before it ran). */
public final class StartupRunner {
    public static int runState;

    private StartupRunner() {
    }
}

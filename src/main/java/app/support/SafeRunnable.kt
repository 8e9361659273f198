/*
 * Holds one Task, which exposes an execute step and a registry typed only as Any.
 */
package app.support

/** Runs a task; a failure is written to the task's log listeners instead of thrown. */
class SafeRunnable(val task: Task) {
    /** A task and the log listeners it reports failures to. */
    interface Task {
        val listenerRegistry: Any

        fun execute()
    }
}

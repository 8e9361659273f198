/*
 * Runs its work at most once, however many callers or threads call execute.
 */
package app.support

/** Work kept to be run later, once. */
class DeferredTask(private val work: Runnable) {
    private var done = false

    companion object {
        @JvmStatic
        fun execute(task: DeferredTask) {
            synchronized(task) {
                if (task.done) return
                task.done = true
            }
            // The flag is set under the lock, but the work runs outside it; if the work throws,
            // the task still counts as done and is not retried.
            task.work.run()
        }
    }
}

/*
 * Holds a task's outcome beside two listener sets. Each LinkedHashSet keeps listeners in the order
 * they were added and holds each one only once.
 */
package app.support

/** A task whose result goes to its success listeners, or its failure to the failure listeners. */
class ResultTask<T> {
    /**
     * Volatile, so a result set on one thread is seen by readers on any other.
     */
    @Volatile
    var result: TaskResult<T>? = null
    val successListeners: MutableSet<TaskListener<T>> = LinkedHashSet()
    val failureListeners: MutableSet<TaskListener<Throwable?>> = LinkedHashSet()

    /** A value or an exception. */
    class TaskResult<T>(val value: T?, val exception: Throwable?)

    /** Told of a task's value or failure. */
    fun interface TaskListener<T> {
        fun onResult(result: T)
    }
}

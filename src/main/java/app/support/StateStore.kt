/*
 * Runs the suspend reader and stores the outcome in a volatile cell, so readers on other threads
 * see the latest StoreData or StoreReadFailure.
 */
package app.support

/** A data store: reads its value with [reader] into [cache]. */
class StateStore(private val reader: suspend () -> Any?) {
    val cache = StateCache()

    /** Reads the value into the cache; a failure is kept as [StoreReadFailure]. */
    suspend fun readState(requireLock: Boolean) {
        // Any Throwable from the reader replaces the earlier cached value with a failure.
        cache.currentState = try {
            StoreData(reader())
        } catch (e: Throwable) {
            StoreReadFailure(e)
        }
    }

    /** The cached state of the store's value. */
    class StateCache {
        @Volatile
        var currentState: StoreState = StoreUninitialized
    }
}

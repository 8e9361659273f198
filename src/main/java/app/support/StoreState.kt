package app.support

/** The state of a data store's cached value. */
sealed class StoreState

/** Nothing was read yet. */
object StoreUninitialized : StoreState()

/** The value read from the store. */
class StoreData(val value: Any?) : StoreState()

/** The last read failed with [error]. */
class StoreReadFailure(val error: Throwable) : StoreState()

/** The store was closed; it is read no more. */
object StoreFinal : StoreState()

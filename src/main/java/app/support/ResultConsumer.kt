package app.support

import androidx.lifecycle.LiveData

/**
 * The read-only side of a ResultCallback2, as view models expose it.
 */
typealias ResultConsumer<T> = LiveData<T>

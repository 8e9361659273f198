/*
 * A MutableLiveData, optionally seeded with a first value, that adds named wrappers: onResult
 * posts, updateValue sets, and currentValue reads.
 */
package app.support

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that view models fill and screens observe.
 */
open class ResultCallback2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    /**
     * Hands a result over from any thread; observers get it on the main thread.
     */
    fun onResult(value: T) {
        // If several values are posted before the main thread runs, observers receive only the
        // last one.
        postValue(value)
    }

    /**
     * Sets the value at once; main thread only.
     */
    fun updateValue(value: T) {
        setValue(value)
    }

    fun currentValue(): T? = getValue()
}

package app.core.common

import app.support.ResultCallback2

/**
 * The same LiveData holder as ResultCallback2, under the name some view models use.
 */
typealias ResultCallback<T> = ResultCallback2<T>

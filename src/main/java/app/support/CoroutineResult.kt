package app.support

/**
 * What [readyState] yields: the loaded choice, its hash (0 for none) and the int value.
 */
data class CoroutineResult(val loaded: Any?, val hash: Int, val value: Int)

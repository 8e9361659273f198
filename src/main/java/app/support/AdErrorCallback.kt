/*
 * A single-method interface, so a Kotlin lambda can serve as one.
 */
package app.support

/** Told when a LINE FIVE ad load fails. */
fun interface AdErrorCallback {
    fun onError(error: AdError)
}

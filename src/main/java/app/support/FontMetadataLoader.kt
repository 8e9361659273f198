/*
 * Fetches the font that matches a request through FontsContractCompat, and holds the callback that
 * is told of the outcome. retrieveFontInfo throws on any status other than OK or on an empty
 * result, and otherwise takes the first font. cleanUp clears the callback under the lock.
 */
package app.support

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

/** Loads the emoji font of a font request and builds its metadata; tells the callback. */
class FontMetadataLoader(val context: Context, private val request: FontRequest) {
    val lock = Any()
    var callback: Callback? = null

    /** The font the provider returns for the request. */
    fun retrieveFontInfo(): FontsContractCompat.FontInfo {
        // The null argument means the fetch cannot be cancelled. It blocks while the provider
        // answers, so it belongs off the main thread.
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (${result.statusCode})")
        }
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    fun cleanUp() {
        synchronized(lock) { callback = null }
    }

    /** Told of the loaded emoji metadata or of the failure. */
    interface Callback {
        fun onLoaded(repo: EmojiMetadataRepo)

        fun onFailed(error: Throwable?)
    }
}

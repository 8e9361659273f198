/*
 * Groups small SDK helpers. Both config readers return empty maps, so any lookup in them finds
 * nothing. preferences stays null until something assigns it. The two fun interfaces let lambdas
 * serve as success and failure callbacks.
 */
package app.support

import android.content.SharedPreferences
import com.dortalor.android.sdk.data.dto.pub.IKError

/** The SDK's build-time settings, by name; this build sets none, so the readers take their defaults. */
object SdkUtils {
    @JvmStatic
    fun getStringConfig(): Map<String, String> = emptyMap()

    @JvmStatic
    fun getBooleanConfig(): Map<String, Boolean> = emptyMap()
}

/** The store of the remote config's data, opened by the SDK's start. */
object PrefsHolder {
    @JvmField
    var preferences: SharedPreferences? = null
}

/** Text checks of the SDK. */
object ag4 {
    /** Whether [text] is empty or only white space. */
    @JvmStatic
    fun l0(text: CharSequence) = text.isBlank()
}

fun interface SuccessCallback {
    fun onSuccess(data: Any?)
}

fun interface FailureCallback {
    fun onFail(error: IKError)
}

/** State the SDK's parts share. */
class SharedState

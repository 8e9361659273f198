/*
 * Reads the extension version for S. SdkExtensions exists from API 30, so callers must check the
 * API level first.
 */
package app.support

import android.os.Build
import android.os.ext.SdkExtensions

/** The S extension version, read on Android S (API 31 and 32). */
object AdServicesExtensionS {
    @JvmStatic
    fun getVersion(): Int = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
}

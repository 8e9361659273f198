/*
 * Reads the AdServices extension version. Callers check the API level before calling it.
 */
package app.support

import android.os.ext.SdkExtensions

/** The AdServices extension version, read on Android T (API 33) and above. */
object AdServicesExtensionT {
    @JvmStatic
    fun getVersion(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}

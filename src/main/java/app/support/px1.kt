package app.support

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Handles a rewarded show that failed (obfuscated name kept). */
fun interface px1 {
    fun invoke(error: IKAdError)
}

/*
 * Each class holds only the values its log line needs and formats that line when invoke runs. For
 * the classes that switch on kind, kind picks the line, and an unknown kind falls back to a plain
 * form.
 */
package app.support

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

// The rewarded flow's log lines, each a message built when the log asks for it.

/** A screen's load or show outcome: [kind] 1 no screen config, 2 show disabled, 5 no network. */
class LogMessage(private val screen: String, private val kind: Int) : () -> String {
    /**
     * Any kind other than 1, 2 or 5 gives the plain line; for example, screen "home" with kind 3
     * yields "screen = home".
     */
    override fun invoke() = when (kind) {
        1 -> "screen = $screen, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        2 -> "screen = $screen, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
        // Unlike kinds 1 and 2, this line has no "screen =" prefix and names no error code.
        5 -> "$screen, process show no adNetwork valid!"
        else -> "screen = $screen"
    }
}

class LogProcessShow(private val screen: String, private val adNetwork: String?, private val kind: Int) : () -> String {
    /**
     * adNetwork may be null, and a Kotlin string template then writes the text null in its place.
     */
    override fun invoke() = "$screen, process show adNetwork=$adNetwork"
}

class LogStartShow(private val screen: String, private val detail: IKSdkProdRewardDetailDto, private val kind: Int) : () -> String {
    /**
     * adFormat is read from the detail each time the line is built, not when the object is made.
     */
    override fun invoke() = "screen = $screen, start show adFormat: ${detail.adFormat}"
}

/** A show step of a screen: [kind] 8 showed, 9 ready, 10 dismissed. */
class ScreenCallback(private val screen: String, private val kind: Int) : () -> String {
    /**
     * Any other kind gives the bare screen name with no step text.
     */
    override fun invoke() = when (kind) {
        8 -> "$screen, onAdShowed"
        9 -> "$screen, onAdReady"
        10 -> "$screen, onAdDismissed"
        else -> screen
    }
}

class ErrorScreenCallback(private val screen: String, private val error: IKAdError, private val kind: Int) : () -> String {
    /**
     * The error goes into the line through its toString, as with any string template.
     */
    override fun invoke() = "$screen, onAdShowFailed $error"
}

/** A rewarded-interstitial show step: [kind] 22 showed, 23 dismissed, 24 ready. */
class LogTask(private val screen: String, private val kind: Int) : () -> String {
    /**
     * The same step texts as ScreenCallback, but in a different order of kinds: here dismissed
     * comes before ready, so the two kind ranges must not be mixed.
     */
    override fun invoke() = when (kind) {
        22 -> "$screen, onAdShowed"
        23 -> "$screen, onAdDismissed"
        24 -> "$screen, onAdReady"
        else -> screen
    }
}

class ShowFailLogTask(private val screen: String, private val error: IKAdError, private val kind: Int) : () -> String {
    override fun invoke() = "$screen, onAdShowFailed $error"
}

/**
 * The line is always the same, whatever kind is given.
 */
class LoadedTask(private val kind: Int) : () -> String {
    override fun invoke() = "onAdLoaded"
}

/**
 * The error is placed after the fixed text through its toString.
 */
class LoadFailTask(private val error: IKAdError, private val kind: Int) : () -> String {
    override fun invoke() = "onAdLoadFail $error"
}

package app.core.common

import android.app.Activity

/**
 * The interstitial ad shown when a screen is left for another (a tab, a chat). The ads SDK is not
 * joined in this build, so there is no ad to show: the next step runs at once. The ads SDK plugs in
 * here: show the interstitial of the screen on the activity, then run the next step when it is
 * closed or fails.
 */
class CallStartSegment

/** Shows the interstitial ad of screenName, if any, then runs next. */
fun CallStartSegment.showAdThen(activity: Activity?, screenName: String, next: () -> Unit) {
    next()
}

/*
 * Gives CallStartSegment a call that passes the activity, screen name and follow-up unchanged to
 * SdkSession.showAdThen. Whether and when next runs is decided there.
 */
package app.core.common

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads3.SdkSession

/** The interstitial ad shown when a screen is left for another (a tab, a chat): the SDK's. */
class CallStartSegment

/** Shows the interstitial ad of screenName, if any, then runs next (once it is closed or fails). */
fun CallStartSegment.showAdThen(activity: Activity?, screenName: String, next: () -> Unit) {
    SdkSession.showAdThen(activity, screenName, next)
}

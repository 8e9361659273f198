package app.support

import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.delay

/**
 * Rechecks purchases and passes the result to the activity's premium handler. The enable flag is
 * cleared for 60 seconds after each start, so calls in that window do nothing.
 */
internal suspend fun recheckMainIap(activity: MainActivity) {
    if (activity.isEnableReCheckIAP) {
        activity.isEnableReCheckIAP = false
        activity.billing.recheckPurchases(false) {
            activity.handleUpdatePremiumStatus(it)
        }
        delay(60000L)
        activity.isEnableReCheckIAP = true
    }
}

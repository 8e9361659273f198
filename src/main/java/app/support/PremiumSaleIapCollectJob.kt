package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity

/**
 * While the activity is at least started, collects premium status updates and hands each one to
 * the activity's handler. Collection stops when the activity stops and restarts when it starts
 * again.
 */
internal suspend fun collectPremiumSaleIap(activity: PremiumSaleIapActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.billing.premiumStatus.collect {
            activity.handleUpdatePremiumStatus(it)
        }
    }
}

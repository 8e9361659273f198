/*
 * Sets a banner view's visibility from show outcomes: visible when shown, gone when not shown, in
 * which case onFail is also called. Clicks are ignored.
 */
package app.core.common

import app.support.AdInteractionCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * Listens to a screen's banner: when it cannot be shown, the banner view is hidden and onFail
 * runs (the screen hides its container); a shown banner is made visible.
 */
class WidgetAdLoadListener(private val onFail: () -> Unit, private val adView: IkmWidgetAdView) : AdInteractionCallback {
    override fun onAdShowed() {
        adView.visible()
    }

    override fun onAdShowFail(error: IKAdError) {
        adView.gone()
        // The view is already hidden by the time onFail runs.
        onFail()
    }

    override fun onAdClick() {
    }
}

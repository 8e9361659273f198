/*
 * Holds the per-show state a widget shares with its listeners: one event tracker made for the
 * widget, the ad now shown and its id, the app's listener and the placement's format. Subclasses
 * do the showing, and listeners read loadedAd and adUuid after a show to tag their tracking.
 */
package com.dortalor.sdk.ik_sdk.ads2

import app.support.AdInteractionCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.events.AdEventTracker

/**
 * What a widget keeps of its show: the tracker of its placement, the ad it shows and its id, and
 * the app's listener.
 */
abstract class AdCallbackHolder {
    /**
     * Built once per holder, so every show of this widget is tracked under the widget tag.
     */
    @JvmField
    val eventTracker: AdEventTracker = AdEventTracker("widget")

    @JvmField
    var loadedAd: IKSdkBaseLoadedAd? = null

    @JvmField
    var adUuid: String? = null

    @JvmField
    var interactionCallback: AdInteractionCallback? = null

    /** The format of the placement being shown. */
    var currentFormat: IKAdFormat = IKAdFormat.BANNER

    /** Gets the widget ready to take a new ad. */
    abstract fun prepareForShow()

    /** Keeps the state of a shown ad of [widgetDetail]. */
    abstract fun handleWidgetShown(widgetDetail: IKSdkProdWidgetDetailDto?)

    /** Shows [adData] as [format]: [onShowed] once it is in the view, [onFail] when it cannot be. */
    abstract fun showAd(
        adData: IKSdkBaseLoadedAd, format: IKAdFormat, onShowed: ((Any?) -> Unit)?, onFail: ((IKAdError) -> Unit)?,
        widgetDetail: IKSdkProdWidgetDetailDto?,
    )

    companion object {
        /** Shows [adData] in [holder] as the format of its placement. */
        @JvmStatic
        fun showLoadedAd(holder: AdCallbackHolder, adData: IKSdkBaseLoadedAd, onShowed: () -> Unit, onFail: (IKAdError) -> Unit) {
            // Uses the holder's current format, which is banner until it is set. It drops the
            // shown view that the holder passes back and gives no widget settings.
            holder.showAd(adData, holder.currentFormat, { onShowed() }, onFail, null)
        }
    }
}

/*
 * Runs one widget view's ads on a main-thread scope. start or loadAd opens a pending result and
 * asks showWidgetAd for an ad, and the format listeners hand that ad to showAd. showAd renders the
 * ad by its network type, swaps it into the view and records it. resultCallback then completes the
 * pending result, which await reads, and passes the outcome to the app's listener. destroy blocks
 * later shows, cancels the running job and frees the network ad.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AdInteractionCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.adloader.BannerCollapseInlineController
import com.dortalor.sdk.ik_sdk.adloader.NativeCollapseController
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics
import com.dortalor.sdk.ik_sdk.callback.LoadedAdStore
import com.dortalor.sdk.ik_sdk.callback.NativeAdController
import com.dortalor.sdk.ik_sdk.controller.AdManager
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.max.MaxNativeAdHolder
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The ad logic of one widget view ([view]): reads the placement's widget settings, asks the
 * format's controller for an ad, shows it in the view (a banner's own view, or a native ad bound
 * into the app's native layout) and tells the app's listener.
 */
class AdShowController(private val view: ViewGroup) : AdCallbackHolder() {
    @JvmField
    val tracker = eventTracker

    /** The ad id tracked when the shown ad has none. */
    @JvmField
    var fallbackUuid: String? = null

    @JvmField
    var callback: AdInteractionCallback? = null

    @JvmField
    var showCallback: AdInteractionCallback? = null

    @JvmField
    var shownCallback: AdInteractionCallback? = null

    @JvmField
    var primaryCallback: sdk.shared.core.AdInteractionCallback? = null

    @JvmField
    var secondaryCallback: sdk.shared.core.AdInteractionCallback? = null

    /** Set once the view is destroyed: an ad that arrives later is not shown. */
    @JvmField
    var isShowBlocked = false

    var placement: String = ""

    /** The app's native layout and the one shown while an ad loads. */
    var adLayoutRes: Int = 0
    var shimmerLayoutRes: Int = 0

    /** The native layout an ad is bound into. */
    var widgetLayout: View? = null

    val rootView: View? get() = view

    /**
     * Uses the main dispatcher so views are touched on the UI thread; the SupervisorJob keeps one
     * failed launch from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Where the placement's widget settings are read. */
    val callbacks: Lazy<WidgetConfigSource?> = lazy { WidgetConfigSource }

    /**
     * Volatile so a read from any thread sees the latest write, and only this class writes it;
     * isLoaded below follows the same rule.
     */
    @Volatile
    var isLoading = false
        private set

    @Volatile
    var isLoaded = false
        private set

    /**
     * The result that the running load completes. Each loadAd replaces it, and await reads
     * whichever one is current.
     */
    private var pending: CompletableDeferred<AdLoadResult>? = null
    /**
     * Kept so reattach can put the shown view back.
     */
    private var shownView: View? = null
    private var showJob: Job? = null

    /** The app's listener, told of the show on the main thread. */
    fun setListener(listener: AdInteractionCallback?) {
        // Wraps the app listener in the core callback type. A null listener gives a null relay,
        // which clears every slot.
        val relay = listener?.let { app ->
            object : sdk.shared.core.AdInteractionCallback {
                override fun onAdShowed() = app.onAdShowed()

                override fun onAdShowFail(error: IKAdError) = app.onAdShowFail(error)

                override fun onAdClick() = app.onAdClick()
            }
        }
        // Every slot holds the same relay, so whichever slot a caller reads reaches the same app
        // listener; the secondary slot is always cleared.
        interactionCallback = relay
        callback = relay
        showCallback = relay
        shownCallback = relay
        primaryCallback = relay
        secondaryCallback = null
    }

    /** Starts loading and showing the ad of [placement]; the app's listener hears the outcome. */
    fun start(placement: String, listener: AdInteractionCallback?) {
        this.placement = placement
        setListener(listener)
        isLoading = true
        isLoaded = false
        // Cancels an earlier load's coroutine so only the newest one goes on toward a show.
        showJob?.cancel()
        showJob = scope.launch { loadAd(placement, listener) }
    }

    /**
     * Shows the ad of [placement] and waits until it is shown or cannot be. [listener] is the
     * listener already set by [start] or [setListener].
     */
    suspend fun loadAd(placement: String?, listener: AdInteractionCallback?): AdLoadResult? {
        if (placement != null) this.placement = placement
        // A fresh deferred for each call. resultCallback completes it, and any later completion of
        // the same deferred is ignored.
        val result = CompletableDeferred<AdLoadResult>()
        pending = result
        isLoading = true
        isLoaded = false
        // resultCallback is the listener handed on, so the show outcome lands on the deferred that
        // this call returns.
        showWidgetAd(this, resultCallback)
        return result.await()
    }

    /** Ends the running load with its outcome and tells the app's listener. */
    val resultCallback: AdShowCallback = object : AdShowCallback {
        // A show marks the widget loaded and settles the pending result as Shown. It then relays
        // the show to the app on the scope.
        override fun onAdShowed() {
            isLoading = false
            isLoaded = true
            pending?.complete(AdLoadResult.Shown)
            dispatch(OnAdShowedAction(this@AdShowController, null))
        }

        // Only isLoading is reset here, so isLoaded keeps whatever the load set, which is false
        // for a load begun by start or loadAd.
        override fun onAdShowFail(error: IKAdError) {
            isLoading = false
            pending?.complete(AdLoadResult.Failed(error))
            dispatch(OnAdShowFailWithErrorAction(this@AdShowController, error, null))
        }

        override fun onAdClick() {
            dispatch(OnAdClickAction(this@AdShowController, null))
        }
    }

    /** Waits for the running load, [timeoutMs] at most (0: as long as it takes). */
    suspend fun await(timeoutMs: Long): AdLoadResult? {
        val result = pending ?: return null
        // For example, await(3000) gives null if nothing settles within 3 s and leaves the load
        // running. await(0) or a negative value waits without limit.
        return if (timeoutMs > 0) withTimeoutOrNull(timeoutMs) { result.await() } else result.await()
    }

    /** Shows the full-screen native ad of [placement] in [layout]; [listener] hears the outcome. */
    fun startNativeFull(layout: View, placement: String, listener: AdInteractionCallback?) {
        // nativeLayout returns this layout, so the ad is bound into it and no layout is inflated.
        widgetLayout = layout
        this.placement = placement
        setListener(listener)
        // A fresh deferred, so that await waits for this show and not for an earlier load's
        // settled result.
        pending = CompletableDeferred()
        showJob?.cancel()
        showJob = scope.launch { showNativeFull(this@AdShowController, placement) }
    }

    /** Puts the shown ad's view back into the emptied widget view. */
    fun reattach() {
        val shown = shownView ?: return
        if (shown.parent === view) return
        (shown.parent as? ViewGroup)?.removeView(shown)
        // The detach above is needed because Android refuses to add a view that still has a
        // parent. The widget is then emptied, so the ad is its only child.
        view.removeAllViews()
        view.addView(shown)
    }

    /** Loads the placement's ad again after [delayMillis]. */
    suspend fun delayLoad(delayMillis: Long) {
        // Suspends without blocking, and cancelling the caller's coroutine during the wait skips
        // the reload.
        delay(delayMillis)
        loadAd(placement, interactionCallback)
    }

    /** Runs one of the app-listener steps (a suspend body of this widget) on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(step: Any) {
        // Launches the step on the main scope, so app callbacks run on the UI thread and do not
        // hold up resultCallback.
        scope.launch(block = step as suspend CoroutineScope.() -> Unit)
    }

    fun reportLoad(tag: String, message: () -> String) = AdLogger.log("WidgetAdView") { "$tag: ${message()}" }

    fun notifyShowFail(error: IKAdError) = resultCallback.onAdShowFail(error)

    /** The app's native layout for this view, inflated once. */
    fun createWidgetLayout(): View? {
        // With no layout set, no native ad can be bound, and render then gives null.
        if (adLayoutRes == 0) return null
        // Inflated with no parent root, so showAd can add it. Each call inflates anew, and
        // nativeLayout keeps the first result.
        return LayoutInflater.from(view.context).inflate(adLayoutRes, null, false)
    }

    fun trackAdFormat(format: String?, placement: String, widgetDetail: IKSdkProdWidgetDetailDto) {
        // Matches the format string against each format's value. A null or unknown string keeps
        // the current format.
        currentFormat = IKAdFormat.values().firstOrNull { it.value == format } ?: currentFormat
        reportLoad("trackAdFormat") { "$placement: $format" }
    }

    // ---- the formats a widget shows through its own listeners ----

    fun showNativeAd(placement: String, callback: AdShowCallback, widgetDetail: IKSdkProdWidgetDetailDto, enableBackup: Boolean) {
        // Only this path passes the backup flag through; the native banner path below always
        // passes true.
        NativeAdController.showAd(
            placement, widgetDetail, NativeAdListener(this, placement, callback, widgetDetail), enableBackup, true,
        )
    }

    fun showNativeBannerAd(placement: String, callback: AdShowCallback, widgetDetail: IKSdkProdWidgetDetailDto) {
        NativeAdController.showAd(
            placement, widgetDetail, NativeBannerAdListener(this, placement, callback, widgetDetail), true, true,
        )
    }

    fun showBannerCollapseC1Ad(placement: String, callback: AdShowCallback, widgetDetail: IKSdkProdWidgetDetailDto) {
        // Inline collapsible banners go through the banner collapse controller and native
        // collapsible ones through the native controller. Both report to a CollapseShowListener,
        // which shows the ad here.
        BannerCollapseInlineController.showAdsCollapse(placement, widgetDetail, CollapseShowListener(this, placement, callback), true, true)
    }

    fun showBannerCollapseC2Ad(placement: String, callback: AdShowCallback, widgetDetail: IKSdkProdWidgetDetailDto) {
        NativeCollapseController.showAd(placement, widgetDetail, CollapseShowListener(this, placement, callback), true, true)
    }

    // ---- show state ----

    override fun prepareForShow() {
        // Only marks a load as running, and the three aliases below do the same; nothing here
        // clears isLoaded.
        isLoading = true
    }

    fun prepareShow() = prepareForShow()

    fun onAdDataLoaded() = prepareForShow()

    fun markAdReady() = prepareForShow()

    override fun handleWidgetShown(widgetDetail: IKSdkProdWidgetDetailDto?) {
        // The widget settings are not read here or by the three aliases below.
        isLoading = false
        isLoaded = true
        // A shown banner has the screen's next banner loaded for the next show.
        if (currentFormat == IKAdFormat.BANNER) AdManager.preloadAd(placement)
    }

    fun handleShowed(widgetDetail: IKSdkProdWidgetDetailDto?) = handleWidgetShown(widgetDetail)

    fun onAdShown(widgetDetail: IKSdkProdWidgetDetailDto?) = handleWidgetShown(widgetDetail)

    fun applyWidgetDetail(widgetDetail: IKSdkProdWidgetDetailDto?) = handleWidgetShown(widgetDetail)

    // ---- showing an ad in the view ----

    override fun showAd(
        adData: IKSdkBaseLoadedAd, format: IKAdFormat, onShowed: ((Any?) -> Unit)?, onFail: ((IKAdError) -> Unit)?,
        widgetDetail: IKSdkProdWidgetDetailDto?,
    ) {
        // Runs on the scope, so the view is changed on the main thread whatever thread handed the
        // ad over.
        scope.launch {
            // After destroy, the ad is refused with VIEW_GROUP_NULL instead of being put into a
            // cleared view.
            if (isShowBlocked) {
                onFail?.invoke(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "2"))
                return@launch
            }
            val shown = withContext(Dispatchers.Main) { render(adData, format) }
            // A null view means no branch of render fits this ad type and layout.
            if (shown == null) {
                onFail?.invoke(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            (shown.parent as? ViewGroup)?.removeView(shown)
            // The detach above lets a view that sat in another parent be added, and the widget
            // keeps only this ad.
            view.removeAllViews()
            view.addView(shown)
            shownView = shown
            // Recorded before onShowed, so the listeners that track the show read this ad and its
            // id.
            loadedAd = adData
            adUuid = adData.uuid
            fallbackUuid = adData.uuid
            onShowed?.invoke(shown)
        }
    }

    fun showBackupAd(
        adData: IKSdkBaseLoadedAd, format: IKAdFormat, onShowed: ((Any?) -> Unit)?, onFail: ((IKAdError) -> Unit)?,
        widgetDetail: IKSdkProdWidgetDetailDto?,
    ) = showAd(adData, format, onShowed, onFail, widgetDetail)

    /** Shows the last loaded native ad as [format] when its own ad could not be. */
    fun showCachedAd(format: IKAdFormat, scriptName: String, placement: String, widgetDetail: IKSdkProdWidgetDetailDto?, listener: AdListener2) {
        // Takes the last native ad the store kept for this format and shows it in place of the
        // placement's own ad. With nothing kept, the listener hears the failure at once.
        val ad = LoadedAdStore.getLoadedAd(format)
        if (ad == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // A success is reported through LoaderAdCallback with the cached ad's network, and a
        // failure goes straight to the listener.
        showAd(ad, format, { LoaderAdCallback.reportShowed(this, ad.adNetwork, placement, listener, widgetDetail) }, {
            listener.onAdShowFail(it)
        }, widgetDetail)
    }

    /** The view that shows [adData]: the banner's own view, or the native layout bound to the ad. */
    private fun render(adData: IKSdkBaseLoadedAd, format: IKAdFormat): View? {
        val context = view.context
        // The first matching type wins. A Pangle banner gives its own view, and any other View is
        // used as it is. AdMob and MAX native ads are bound by the type of the app's layout,
        // IkmWALF or IkmWidgetAdLayout. A Pangle native ad is bound only into an
        // IkmWidgetAdLayout. Any other ad or layout gives null.
        return when (val ad = adData.loadedAd) {
            is PAGBannerAd -> ad.bannerView
            is View -> ad
            is NativeAd -> when (val layout = nativeLayout()) {
                is IkmWALF -> NativeAdBinder.buildPorNativeAdView(context, ad, layout)
                is IkmWidgetAdLayout -> if (format == IKAdFormat.NATIVE_BANNER) {
                    // Inside an IkmWidgetAdLayout, only the native banner format uses this binder;
                    // every other format goes to populateNativeAdView.
                    NativeAdBinder2.buildNativeAdView(context, ad, layout)
                } else {
                    NativeAdViewBinder.populateNativeAdView(context, ad, layout)
                }
                else -> null
            }
            is MaxNativeAdHolder -> when (val layout = nativeLayout()) {
                is IkmWALF -> NativeAdViewFactory2.createPor2NativeAdView(context, ad, layout)
                is IkmWidgetAdLayout -> NativeAdViewFactory.createAdView(context, ad, layout)
                else -> null
            }
            is PAGNativeAd -> (nativeLayout() as? IkmWidgetAdLayout)?.let { bindPangleNative(ad, adData, it) }
            else -> null
        }
    }

    /**
     * Prefers a layout already set or already inflated, so every bind reuses one view. A new
     * inflation is stored for the next render.
     */
    private fun nativeLayout(): View? = (widgetLayout ?: createWidgetLayout())?.also { widgetLayout = it }

    /** Puts a Pangle native ad's assets into [layout] and registers its views for clicks. */
    private fun bindPangleNative(ad: PAGNativeAd, adData: IKSdkBaseLoadedAd, layout: IkmWidgetAdLayout): View {
        // With no native data, the title and body are cleared. The button keeps its layout text
        // unless the ad gives a label.
        val data = ad.nativeAdData
        layout.titleView?.text = data?.title
        layout.bodyView?.text = data?.description
        data?.buttonText?.let { layout.callToActionView?.text = it }
        // The slot the layout's media view keeps for Pangle. The ad's media view is moved there
        // from any old parent, because a view can have only one parent.
        val mediaArea = layout.mediaView?.getNetworkMediaView(AdNetwork.AD_PAG)
        data?.mediaView?.let { media ->
            (media.parent as? ViewGroup)?.removeView(media)
            mediaArea?.addView(media)
        }
        // Only the views this layout has are made clickable: the call to action, the title and the
        // icon.
        val clickViews = listOfNotNull<View>(layout.callToActionView, layout.titleView, layout.iconView)
        val scriptName = AdScriptName.getShowValue(adData.adPriority)
        // The whole layout is the container. Clicks go to the loaded ad's listener, tagged with
        // the Pangle network.
        ad.registerViewForInteraction(
            layout, clickViews, null, null,
            PangleNativeCallback(ad, scriptName, placement) { adData.listener?.onAdClicked(AdNetwork.AD_PAG.value) },
        )
        return layout
    }

    /** Frees the shown ad and stops the widget's work. */
    fun destroy() {
        // Set first, so a showAd coroutine that runs after this refuses the ad instead of adding
        // it to the cleared view.
        isShowBlocked = true
        showJob?.cancel()
        view.removeAllViews()
        shownView = null
        // Only AdMob banner views, AdMob native ads and Pangle banners are destroyed here; other
        // ad types are just dropped.
        when (val ad = loadedAd?.loadedAd) {
            is com.google.android.gms.ads.BaseAdView -> ad.destroy()
            is NativeAd -> ad.destroy()
            is PAGBannerAd -> ad.destroy()
        }
        // isShowBlocked stays set, so this controller shows no further ad.
        loadedAd = null
        isLoaded = false
        isLoading = false
    }

    companion object {
        /** Tracks a step of a placement ([event]: its name). */
        @JvmStatic
        fun logEvent(event: String, placement: String) {
            AdAnalytics.track(event, "placement" to placement)
        }

        @JvmStatic
        fun prepare(owner: AdShowController) = owner.prepareForShow()
    }
}

/*
 * Routes collapsible-banner work to BannerCollapseManager and holds no state of its own, so every
 * result depends on what the manager has kept loaded. A show starts a PriorityAdShowTask in the
 * manager's coroutine scope. The suspend helpers pass priority collection, single-unit loads and
 * the waterfall show straight to the manager. Null screen names reach the manager as empty
 * strings. A call with a null listener, or with a null result list or network, does nothing.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.adrequest.BannerAdRequest
import com.dortalor.sdk.ik_sdk.ads2.AdRequestListener
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.controller.AdController
import com.dortalor.sdk.ik_sdk.controller.BannerCollapseManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The collapsible banner's show with retries, as its listeners ask for it (see BannerCollapseManager). */
object AdLoaderController {
    /**
     * Points at the object itself, so Java callers can reach it as a static field.
     */
    @JvmField
    val instance = this

    /** Shows the backup banner [request] loaded. */
    fun loadAndShow(request: BannerAdRequest, adNetwork: String, listener: AdEventListener2) =
        request.showAd(adNetwork, AdScriptName.getShowValue(), listener)

    /**
     * Shows the collapsible banner of [screen]: the best kept banner when [allowFallback], else the
     * waterfall; one retry on a ready ad when [retry].
     */
    fun loadWithRetry(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdRequestListener, allowFallback: Boolean, retry: Boolean) {
        val retries = Ref.IntRef()
        retries.element = if (retry) 1 else 0
        // The SupervisorJob replaces the scope's job as the task's parent, so a failing show does
        // not cancel the scope, and cancelling the scope's job does not stop this task.
        BannerCollapseManager.scope.launch(SupervisorJob()) {
            // The task runs inside the launched coroutine, so loadWithRetry returns before any
            // banner is shown.
            with(PriorityAdShowTask(allowFallback, listener, screen, true, itemAds)) { execute() }
        }
    }

    /**
     * Always asks the manager with prioritized set to false; loadScreen lets the caller choose the
     * flag.
     */
    suspend fun loadNetworks(): List<SDKAdPriorityDto> = BannerCollapseManager.collectPriorities(false)

    /**
     * The Boolean is whatever the manager's loadAndShowUnit returns for this unit.
     */
    suspend fun loadAdUnitWithListener(screen: String?, network: String?, unit: IKAdUnitDto?, listener: AdListenerForwarder?): Boolean =
        BannerCollapseManager.loadAndShowUnit(screen.orEmpty(), network, unit, listener)

    /**
     * Same as loadAdUnitWithListener, but the network comes from loader; a null loader passes a
     * null network on.
     */
    suspend fun loadAdUnitWithLoader(loader: AdController?, screen: String?, unit: IKAdUnitDto?, listener: AdListenerForwarder?): Boolean =
        BannerCollapseManager.loadAndShowUnit(screen.orEmpty(), loader?.adNetwork, unit, listener)

    /** The waterfall of the units, then the backup, told to [listener]. */
    suspend fun loadAndShowAdByMediation(screen: String?, listener: ReloadAdListener?, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError?): Any? {
        // The waterfall is told to the listener wrapped inside the ReloadAdListener, not to the
        // wrapper itself; without a listener nothing runs.
        if (listener != null) BannerCollapseManager.showWidgetSuspend(screen.orEmpty(), itemAds, listener.listener, false)
        // Always null; callers learn the outcome only through the listener.
        return null
    }

    /**
     * Static form for Java callers; prioritized goes straight to collectPriorities.
     */
    @JvmStatic
    suspend fun loadScreen(owner: AdLoaderController, prioritized: Boolean): List<SDKAdPriorityDto> =
        BannerCollapseManager.collectPriorities(prioritized)

    /**
     * Adds network's kept ads to result in place and returns that same list.
     */
    @JvmStatic
    suspend fun collectAds(prioritized: Boolean, result: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, count: Int): Any? {
        // With a null list or network nothing is collected, and result comes back as given.
        if (result != null && network != null) BannerCollapseManager.collectNetwork(prioritized, result, network, count)
        return result
    }
}

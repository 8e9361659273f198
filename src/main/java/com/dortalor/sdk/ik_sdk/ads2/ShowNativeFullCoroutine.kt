/*
 * Runs the full-screen native show path. It fails fast through a listener when the root view is
 * GONE, no config is found or the config is disabled. Otherwise it fills in the event tracker,
 * makes sure a widget layout exists and hands the ad to NativeFullScreenController.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.util.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.util.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.callback.NativeFullScreenController

/** Shows a full-screen native ad for the placement, falling back to the plain native config. */
internal suspend fun showNativeFull(owner: AdShowController, placement: String) {
        val check = AdEnabledChecker.check()
        // A failed check reports through owner.notifyShowFail in a launched coroutine, not through
        // a listener, and the function returns before logging the placement or tracking a show.
        if (check.not()) {
            owner.reportLoad("loadAdFS") { "showFail: ${IKSdkErrorCode.USER_PREMIUM}" }
            owner.scope.launchWithSupervisorJob {
                owner.notifyShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            }
            return
        }
        com.dortalor.sdk.ik_sdk.ads2.AdShowController.logEvent("ad_placement", placement)
        val callback = AdInteractionListener(owner, placement)
        // A null rootView does not equal GONE, so the show continues when rootView is null.
        if (owner.rootView?.visibility == View.GONE) {
            callback.onAdShowFail(
                IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6")
            )
            return
        }
        // The NATIVE lookup runs only when the NATIVE_FULL lookup gives null; with no callbacks
        // set, both give null.
        val ad = owner.callbacks.value?.fetchByFormat(placement, IKAdFormat.NATIVE_FULL)
            ?: owner.callbacks.value?.fetchByFormat(placement, IKAdFormat.NATIVE)
        if (ad == null) {
            callback.onAdShowFail(
                IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
            )
            return
        }
        // A null enable flag counts as disabled, the same as false.
        if (ad.enable != true) {
            callback.onAdShowFail(
                IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            )
            return
        }
        AdShowController.prepare(owner)
        owner.eventTracker.placement = placement
        owner.eventTracker.adFormat = "native_full"
        owner.eventTracker.trackShow(placement, AdScriptName.getShowValue())
        // An existing layout is reused; a created one is stored below so later calls do not create
        // another.
        val wgLayout = owner.widgetLayout ?: owner.createWidgetLayout()
        // This is the only failure in this function that is also recorded with trackShowFail.
        if (wgLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            owner.eventTracker.trackShowFail("unknown", placement, AdScriptName.getShowValue(), error)
            callback.onAdShowFail(error)
            return
        }
        owner.widgetLayout = wgLayout
        // The listener wraps the same AdInteractionListener, so later results reach that callback
        // too.
        NativeFullScreenController.instance.showNativeFullScreen(
            placement,
            ad,
            NativeFullAdListener(owner, placement, callback, ad),
            isPreloadEnable = true,
            isEnableAutoReload = true
        )
    }

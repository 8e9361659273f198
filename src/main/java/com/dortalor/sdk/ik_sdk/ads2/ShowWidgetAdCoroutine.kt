/*
 * Shows the widget ad configured for the owner's placement. Root-view, config and enable checks
 * fail fast through the callback. After they pass, it fills in the event tracker and dispatches on
 * the config's adFormat to a banner, inline or MREC, collapse or native flow. Each flow receives
 * the caller's callback, either directly or wrapped in a listener.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.controller.AdManager
import com.dortalor.sdk.ik_sdk.controller.AdRepository
import com.dortalor.sdk.ik_sdk.controller.BannerCollapseManager

/** Shows the widget ad configured for the owner's placement, choosing the flow by its ad format. */
internal suspend fun showWidgetAd(owner: AdShowController, callback: AdShowCallback) {
            // A null rootView does not equal GONE, so the show continues when rootView is null.
            if (owner.rootView?.visibility == View.GONE) {
                callback.onAdShowFail(
                    IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "3")
                )
                return
            }
            // The config is looked up by owner.placement; with no callbacks set this gives null
            // and ends in NO_SCREEN_ID_AD.
            val prodWidgetDetailDto = owner.callbacks.value?.fetch(owner.placement)
            if (prodWidgetDetailDto == null) {
                callback.onAdShowFail(
                    IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                )
                return
            }
            // A null enable flag counts as disabled, the same as false.
            if (prodWidgetDetailDto.enable != true) {
                callback.onAdShowFail(
                    IKAdError(IKSdkErrorCode.DISABLE_SHOW)
                )
                return
            }

            owner.eventTracker.placement = owner.placement
            owner.eventTracker.adFormat = prodWidgetDetailDto.adFormat
            // These tracker fields are set for every format that passes the checks, including one
            // that matches no branch below.
            owner.eventTracker.active = true

            // trackShow is skipped for the C1 and C2 collapse formats, but trackAdFormat below
            // still runs for them.
            if (prodWidgetDetailDto.adFormat != IKAdFormat.BANNER_COLLAPSE_C1.value
                && prodWidgetDetailDto.adFormat != IKAdFormat.BANNER_COLLAPSE_C2.value
            ) {
                owner.eventTracker.trackShow(owner.placement, AdScriptName.getShowValue())
            }
            owner.trackAdFormat(prodWidgetDetailDto.adFormat, owner.placement, prodWidgetDetailDto)
            // A format that matches none of these branches shows nothing and never invokes the
            // callback, leaving the tracker marked active.
            if (prodWidgetDetailDto.adFormat == IKAdFormat.BANNER.value) {
                AdManager.instance.showAd(
                    owner.placement,
                    prodWidgetDetailDto,
                    NativeAdShowListener(
                        owner,
                        owner.placement,
                        callback,
                        prodWidgetDetailDto
                    ),
                    isPreloadEnable = true,
                    isEnableAutoReload = true
                )
            } else if (prodWidgetDetailDto.adFormat == IKAdFormat.BANNER_INLINE.value
                || prodWidgetDetailDto.adFormat == IKAdFormat.MREC.value
            ) {
                // BANNER_INLINE and MREC share AdRepository and WidgetAdListener.
                AdRepository.instance.showAd(
                    owner.placement,
                    prodWidgetDetailDto,
                    WidgetAdListener(owner, owner.placement, callback, prodWidgetDetailDto),
                    isPreloadEnable = true,
                    isEnableAutoReload = true
                )
            } else if (prodWidgetDetailDto.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
                // Preload is turned off only for this collapse banner; auto-reload stays on, as in
                // the other manager calls.
                BannerCollapseManager.instance.showAd(
                    owner.placement,
                    prodWidgetDetailDto,
                    CollapseShowListener(owner, owner.placement, callback),
                    isPreloadEnable = false,
                    isEnableAutoReload = true
                )
            } else if (prodWidgetDetailDto.adFormat == IKAdFormat.NATIVE.value) {
                // The native formats are handled by methods on the owner, which receive the raw
                // callback instead of a wrapping listener.
                owner.showNativeAd(
                    owner.placement,
                    callback,
                    prodWidgetDetailDto,
                    true
                )
            } else if (prodWidgetDetailDto.adFormat == IKAdFormat.NATIVE_BANNER.value) {
                owner.showNativeBannerAd(
                    owner.placement,
                    callback,
                    prodWidgetDetailDto
                )
            } else if (prodWidgetDetailDto.adFormat == IKAdFormat.BANNER_COLLAPSE_C1.value) {
                // C1 and C2 each go through their own owner method, and trackShow was not called
                // for them above.
                owner.showBannerCollapseC1Ad(
                    owner.placement,
                    callback,
                    prodWidgetDetailDto
                )
            } else if (prodWidgetDetailDto.adFormat == IKAdFormat.BANNER_COLLAPSE_C2.value) {
                owner.showBannerCollapseC2Ad(
                    owner.placement,
                    callback,
                    prodWidgetDetailDto
                )
            }
        }

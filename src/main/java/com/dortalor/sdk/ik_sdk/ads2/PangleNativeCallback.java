/*
 * Listens to a Pangle native ad. A click runs the supplied onClick function, and a show reports
 * the show eCPM revenue to AdAnalytics and to Adjust, tagged with the placement and script name.
 * Dismissal does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics;

import kotlin.jvm.functions.Function0;

public final class PangleNativeCallback extends PAGNativeAdInteractionCallback {
    public final Function0 onClick;
    public final String scriptName;
    public final PAGNativeAd nativeAd;
    public final String adPlacement;

    public PangleNativeCallback(PAGNativeAd nativeAd, String scriptName, String adPlacement, Function0 onClick) {
        super();
        this.nativeAd = nativeAd;
        this.scriptName = scriptName;
        this.adPlacement = adPlacement;
        this.onClick = onClick;
    }

    @Override
    public void onAdClicked() {
        this.onClick.invoke();
    }

    @Override
    public void onAdShowed() {
        // Revenue is reported only when the ad, its revenue info and its show eCPM are all
        // non-null; otherwise the show event produces no report.
        PangleAd ad = this.nativeAd;
        String scriptName = this.scriptName;
        String adPlacement = this.adPlacement;
        if (ad != null) {
            PAGRevenueInfo revenueInfo = ad.getPAGRevenueInfo();
            if (revenueInfo != null) {
                PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
                if (showEcpm != null) {
                    Object parsed;
                    // The revenue arrives as a string. A null string, rejected by the not-null
                    // check, or a non-numeric one becomes a failure value, and the amount falls
                    // back to 0.0. For example, "0.0123" reports 0.0123 while "n/a" reports 0.0.
                    try {
                        String revenue = showEcpm.getRevenue();
                        Intrinsics.checkNotNullExpressionValue(revenue, "getRevenue(...)");
                        parsed = Double.parseDouble(revenue);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    Double revenueValue = (Double) (parsed instanceof Failure ? null : parsed);
                    double revenueAmount = revenueValue != null ? revenueValue.doubleValue() : 0.0;
                    AdAnalytics.trackRevenue(AdNetwork.AD_PAG.getValue(), revenueAmount, showEcpm.getCurrency(),
                            showEcpm.getAdUnit(), showEcpm.getAdnName(), adPlacement, scriptName);
                    // Adjust gets the same amount and currency under the fixed source
                    // "publisher_sdk", with a missing ad unit sent as "unknown"; AdAnalytics
                    // receives the ad unit unchanged, even when it is null.
                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("publisher_sdk");
                    adRevenue.setRevenue(revenueAmount, showEcpm.getCurrency());
                    adRevenue.setAdRevenuePlacement(adPlacement);
                    String adUnitName = showEcpm.getAdUnit();
                    adRevenue.setAdRevenueUnit(adUnitName == null ? "unknown" : adUnitName);
                    Adjust.trackAdRevenue(adRevenue);
                }
            }
        }

    }

    @Override
    public void onAdDismissed() {
    }
}

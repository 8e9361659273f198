/*
 * Reacts to interstitial show events for the interstitial host activity. A successful show sets
 * the activity's shown flag and finishes it; a dismiss clears the flag, finishes, notifies the
 * static dismiss listener once and then clears it, and cancels the activity's countdown timer. A
 * show failure falls back to loading a native ad into the given widget view under the
 * "ik_native_ct_it" placement, handing the text view to the native-ad callback. A timeout changes
 * nothing.
 */
package com.dortalor.sdk.ik_sdk.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.support.InterAdShowListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener;

public final class InterAdCallback implements InterAdShowListener {
    public final IkmInterAdActivity activity;
    public final IkmWALF walf;
    public final TextView textView;
    public final IkmWidgetAdView widgetView;

    public InterAdCallback(IkmInterAdActivity ikmInterAdActivity, IkmWALF ikmWALF, IkmWidgetAdView ikmWidgetAdView, TextView textView) {
        this.activity = ikmInterAdActivity;
        this.walf = ikmWALF;
        this.widgetView = ikmWidgetAdView;
        this.textView = textView;
    }

    @Override // app.support.InterAdShowListener
    public final void onAdsDismiss() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        ikmInterAdActivity.isAdShown = false;
        ikmInterAdActivity.finish();
        AdDismissListener adDismissListener = IkmInterAdActivity.dismissListener;
        if (adDismissListener != null) {
            adDismissListener.onAdDismiss();
        }
        // Clearing the static listener after calling it means a second dismiss cannot notify the
        // same caller twice.
        IkmInterAdActivity.dismissListener = null;
        // Cancelling keeps the countdown from ticking on after the activity has finished.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // app.support.InterAdShowListener
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        IkmWALF ikmWALF = this.walf;
        IkmWidgetAdView ikmWidgetAdView = this.widgetView;
        TextView textView = this.textView;
        // The text view must be non-null here; a null one throws NullPointerException before any
        // fallback is tried.
        Intrinsics.checkNotNull(textView);
        AdDismissListener adDismissListener = IkmInterAdActivity.dismissListener;
        // With a null walf, or a null widget view below, the failure ends here and no fallback ad
        // is loaded.
        if (ikmWALF == null) {
            return;
        }
        if (ikmWidgetAdView != null) {
            ikmWidgetAdView.loadAd(ikmWALF, "ik_native_ct_it", new InterNativeAdCallback(ikmInterAdActivity, textView));
        }
    }

    @Override // app.support.InterAdShowListener
    public final void onAdsShowTimeout() {
    }

    @Override // app.support.InterAdShowListener
    public final void onAdsShowed() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        // isAdShown stays true until the dismiss callback resets it.
        ikmInterAdActivity.isAdShown = true;
        ikmInterAdActivity.finish();
    }
}

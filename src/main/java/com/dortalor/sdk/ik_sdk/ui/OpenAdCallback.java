/*
 * Tracks how the open ad's show attempt ends for the open-ad activity. A failure clears the
 * activity's ad-showing flag, which lets back finish the activity again, and reveals the loading
 * view passed in; a successful show hides the activity's openAd_loadingAds view. Clicks are
 * ignored.
 */
package com.dortalor.sdk.ik_sdk.ui;

import android.view.View;

import app.support.AdShowListener;
import kotlin.jvm.internal.Intrinsics;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class OpenAdCallback implements AdShowListener {
    public final IkmOpenAdActivity activity;
    public final View loadingView;

    public OpenAdCallback(IkmOpenAdActivity ikmOpenAdActivity, View view) {
        this.activity = ikmOpenAdActivity;
        this.loadingView = view;
    }

    @Override // app.support.AdShowListener
    public final void onAdClick() {
    }

    @Override // app.support.AdShowListener
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.activity.isAdShowing = false;
        View view = this.loadingView;
        // A null loading view just skips the visibility change; the flag is already cleared.
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override // app.support.AdShowListener
    public final void onAdShowed() {
        // The view is looked up by id instead of using the stored field, so it is hidden even when
        // loadingView was null.
        View viewById = this.activity.findViewById(R.id.openAd_loadingAds);
        if (viewById != null) {
            viewById.setVisibility(View.GONE);
        }
    }
}

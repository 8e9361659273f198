/*
 * Back-press handler for the open-ad activity that finishes it on back only when its ad-showing
 * flag is false; while an ad is up the press is consumed without effect.
 */
package com.dortalor.sdk.ik_sdk.ui;

import app.support.AdScreenBackCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class OpenAdBackPressHandler extends AdScreenBackCallback {
    public final IkmOpenAdActivity activity;

    public OpenAdBackPressHandler(IkmOpenAdActivity ikmOpenAdActivity) {
        super(true);
        this.activity = ikmOpenAdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        IkmOpenAdActivity ikmOpenAdActivity = this.activity;
        // The activity stays open as long as isAdShowing is true.
        if (!ikmOpenAdActivity.isAdShowing) {
            ikmOpenAdActivity.finish();
        }
    }
}

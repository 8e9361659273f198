/*
 * Back-press handler for the open-ad activity: pressing back finishes the activity only while no
 * ad is showing; during an ad the press is consumed and nothing happens.
 */
package com.dortalor.sdk.ik_sdk.ui;

import app.support.AdScreenBackCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class OpenAdBackCallback extends AdScreenBackCallback {
    public final IkmOpenAdActivity activity;

    public OpenAdBackCallback(IkmOpenAdActivity ikmOpenAdActivity) {
        super(true);
        this.activity = ikmOpenAdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        IkmOpenAdActivity ikmOpenAdActivity = this.activity;
        // isAdShowing is cleared by the show-failure callback, which lets back close the screen
        // again.
        if (!ikmOpenAdActivity.isAdShowing) {
            ikmOpenAdActivity.finish();
        }
    }
}
